/*
 * Checks ConsumerApiModelOutline's static helpers. Each "to" method returns its argument unchanged
 * when it already has the target type, returns null for null, and throws ClassCastException for
 * any other object. newParamsBuilder must build Params that keep the given paint.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.ImageDecoder;
import android.os.OutcomeReceiver;
import android.text.PrecomputedText;
import android.text.TextPaint;

import androidx.core.util.ConsumerApiModelOutline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsumerApiModelOutlineTest {

    @Test
    public void castsConsumersAndBuildsParams() {
        ImageDecoder.OnHeaderDecodedListener listener = (decoder, info, source) -> { };
        assertSame(listener, ConsumerApiModelOutline.toHeaderDecodedListener(listener));
        assertNull(ConsumerApiModelOutline.toHeaderDecodedListener(null));
        // A String is not a header listener, so the cast fails.
        assertThrows(ClassCastException.class, () -> ConsumerApiModelOutline.toHeaderDecodedListener("not a listener"));

        OutcomeReceiver<String, Exception> receiver = result -> { };
        assertSame(receiver, ConsumerApiModelOutline.toOutcomeReceiver(receiver));
        assertNull(ConsumerApiModelOutline.toOutcomeReceiver(null));
        // A header listener is not an OutcomeReceiver, so this cast also fails.
        assertThrows(ClassCastException.class, () -> ConsumerApiModelOutline.toOutcomeReceiver(listener));

        TextPaint paint = new TextPaint();
        PrecomputedText.Params params = ConsumerApiModelOutline.newParamsBuilder(paint).build();
        // assertSame shows that the built Params keeps the paint instance it was given.
        assertSame(paint, params.getTextPaint());
    }
}
