/*
 * Inflates the generated binding of each listed layout through an AppTheme-themed inflater and
 * checks that chosen views exist. A layout that fails to inflate, or a renamed id, shows up here.
 * The second test compares the dialog card's corner radius with 12dp converted to pixels using the
 * test's display metrics.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.beldaro.mysafety.databinding.ActivityShowDriverDetailBinding;
import com.beldaro.mysafety.databinding.ActivitySplashBinding;
import com.beldaro.mysafety.databinding.DataEntryOwnerDetailsBinding;
import com.beldaro.mysafety.databinding.DialogAlertLayoutBinding;
import com.beldaro.mysafety.databinding.DialogMusicBinding;
import com.beldaro.mysafety.databinding.FragmentTestBinding;
import com.beldaro.mysafety.databinding.LayoutAddContactBinding;
import com.beldaro.mysafety.databinding.LayoutHistoryRecyclerBinding;
import com.beldaro.mysafety.databinding.LayoutSeniorCitizenBinding;
import com.beldaro.mysafety.databinding.LayoutSosBinding;
import com.beldaro.mysafety.databinding.SpinnerStyleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The theme wrapper lets theme attributes in the layouts resolve during inflation.
     */
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingInflatesItsLayout() {
        assertNotNull(ActivityShowDriverDetailBinding.inflate(inflater).owneretPermitValidity);
        assertNotNull(ActivitySplashBinding.inflate(inflater).splashImage);
        assertNotNull(DataEntryOwnerDetailsBinding.inflate(inflater).etOwnerFather);
        assertNotNull(DialogMusicBinding.inflate(inflater).ivPlayer);
        assertNotNull(FragmentTestBinding.inflate(inflater).getRoot());
        assertNotNull(LayoutAddContactBinding.inflate(inflater).btnSaveContactDetails);
        assertNotNull(LayoutSeniorCitizenBinding.inflate(inflater).btnneighbour);
        assertNotNull(LayoutSosBinding.inflate(inflater).btnSeniorCitizens);
        assertNotNull(SpinnerStyleBinding.inflate(inflater).getRoot());
        LayoutHistoryRecyclerBinding row = LayoutHistoryRecyclerBinding.inflate(inflater);
        // The row's root view must be the card itself, not a wrapper around it.
        assertSame(row.getRoot(), row.cardMain);
        assertNotNull(row.tvVehicleNumber);
    }

    @Test
    public void cardViewTakesTheCornerRadiusOfItsLayout() {
        DialogAlertLayoutBinding dialog = DialogAlertLayoutBinding.inflate(inflater);
        assertNotNull(dialog.tvOK);
        // applyDimension multiplies dp by density. At density 1.0, 12dp is 12px; at 2.0 it is
        // 24px.
        float twelveDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, inflater.getContext().getResources().getDisplayMetrics());
        // A 0.01 tolerance absorbs float rounding in the conversion.
        assertEquals(twelveDp, dialog.cvLogin.getRadius(), 0.01f);
    }
}
