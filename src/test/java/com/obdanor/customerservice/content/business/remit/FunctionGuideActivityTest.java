/*
 * Opens FunctionGuideActivity with guide type 2 under Robolectric and checks that the screen shows
 * the remittance-voucher guide title and the remittance image. setup() drives the activity through
 * create, start and resume before any view is read.
 */
package com.obdanor.customerservice.content.business.remit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The function guide, as the remittance screen's guide link opens it (type 2). */
@RunWith(RobolectricTestRunner.class)
public class FunctionGuideActivityTest {

    @Test
    public void showsTheGuideOfItsType() {
        // The "GUIDE" extra selects which guide the activity renders; 2 is the type the remittance
        // screen's link passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionGuideActivity.class).putExtra("GUIDE", 2);
        FunctionGuideActivity guide = Robolectric.buildActivity(FunctionGuideActivity.class, intent).setup().get();
        assertTrue(Screen.texts(guide).contains("汇款凭证功能指引"));
        ImageView image = guide.findViewById(R.id.iv_guide);
        // The image shadow records the drawable resource the image was created from, so the check
        // compares resource ids rather than pixels.
        assertEquals(R.drawable.img_remit_point, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
