package androidx.core.util

import android.graphics.ImageDecoder
import android.os.OutcomeReceiver
import android.text.PrecomputedText
import android.text.TextPaint

// Keeps references to newer platform types out of callers that may run on older API levels.
object ConsumerApiModelOutline {
    @JvmStatic
    fun toHeaderDecodedListener(consumer: Any?): ImageDecoder.OnHeaderDecodedListener? {
        // A null consumer yields null; a non-listener throws ClassCastException.
        return consumer as ImageDecoder.OnHeaderDecodedListener?
    }

    @JvmStatic
    fun toOutcomeReceiver(consumer: Any?): OutcomeReceiver<*, *>? {
        // Type arguments are erased, so only the OutcomeReceiver interface itself is checked.
        return consumer as OutcomeReceiver<*, *>?
    }

    @JvmStatic
    fun newParamsBuilder(textPaint: TextPaint): PrecomputedText.Params.Builder {
        return PrecomputedText.Params.Builder(textPaint)
    }
}
