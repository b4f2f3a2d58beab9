/*
 * Checks that inflating the bank transfer layout through DataBindingUtil produces a complete
 * binding. The result must be the generated implementation, and the root view must be tagged with
 * it. Its fields must be the very views found in the root's tree, and the included layout must
 * come through as a nested binding.
 */
package com.obdanor.customerservice.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obdanor.customerservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bank transfer screen's layout, bound through the data-binding runtime and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class BankCardBindingTest {

    @Test
    public void inflatedLayoutFillsTheBindingWithItsViewsAndTheIncludedBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        // With a null parent and attach false, the root has no parent, and only the implementation
        // check below shows which class the mapper returned.
        AbstractBankCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_pay_type1, null, false);

        View root = binding.getRoot();
        assertTrue(binding instanceof BankCardBindingImpl);
        assertTrue(root instanceof LinearLayout);
        assertSame(binding, root.getTag());
        assertSame(root.findViewById(R.id.bankname), binding.bankName);
        assertSame(root.findViewById(R.id.ll_top), binding.topLayout);
        assertSame(root.findViewById(R.id.pay_type_layout), binding.payTypeLayout.getRoot());
        assertSame(root.findViewById(R.id.contractno), binding.payTypeLayout.contractNo);
        // Nothing is set on the binding after inflation, so there must be nothing left to execute.
        assertFalse(binding.hasPendingBindings());
    }
}
