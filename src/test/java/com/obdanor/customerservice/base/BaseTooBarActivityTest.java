/*
 * Opens one screen built on the toolbar base and checks two things: the title comes from the
 * screen, and its view binding is the layout actually placed in the base's container.
 */
package com.obdanor.customerservice.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.NoticeDetailBinding;
import com.obdanor.customerservice.bundle.detail.DetailBannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen on the toolbar base: the toolbar shows its title, and its bound layout sits under it. */
@RunWith(RobolectricTestRunner.class)
public class BaseTooBarActivityTest {

    @Test
    public void screenOpensWithToolbarTitleAndItsBindingViews() {
        DetailBannerActivity activity = Robolectric.buildActivity(DetailBannerActivity.class,
                new Intent().putExtra("bean", "banner")).setup().get();

        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("Banner详情", title.getText().toString());
        assertTrue(title.isShown());
        NoticeDetailBinding binding = (NoticeDetailBinding) activity.binding;
        // The binding's root has the base's activity_base_too_bar view as its parent, so the
        // screen's layout is inserted inside the base rather than replacing it.
        assertSame(activity.findViewById(R.id.activity_base_too_bar), binding.getRoot().getParent());
        // assertSame, rather than comparing text, proves that the binding refers to the views in
        // the window and not to a second inflated copy.
        assertSame(activity.findViewById(R.id.tv_title), binding.tvTitle);
        assertSame(activity.findViewById(R.id.tv_content), binding.tvContent);
        assertTrue(binding.tvContent.isShown());
    }
}
