/*
 * Turns an inflated activity_search_detail tree into typed fields and keeps its included
 * view_search_empty binding in step with it. The two static tables tell mapBindings which slot of
 * an 18-entry array each view lands in, and the private constructor then casts each slot into its
 * field. A single dirty bit tracks pending work: invalidateAll sets it and forwards to the
 * include, executeBindings clears it and runs the include, and hasPendingBindings reports either
 * side.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

/**
 * Binds activity_search_detail: the search box, recent searches, suggested functions, the
 * suggestion list and the results, with view_search_empty included for no results.
 */
public class SearchDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 for the root, 1 to 16 for the views with ids below, and 17 for the
        // included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 16, ll_search_result, and its binding is put in
        // slot 17.
        sIncludes.setIncludes(16, new String[] {"view_search_empty"},
                new int[] {17},
                new int[] {R.layout.view_search_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_clear_history, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
        sViewsWithIds.put(R.id.group_history, 7);
        sViewsWithIds.put(R.id.rv_find, 8);
        sViewsWithIds.put(R.id.group_find, 9);
        sViewsWithIds.put(R.id.rv_match, 10);
        sViewsWithIds.put(R.id.sv_search_detail, 11);
        sViewsWithIds.put(R.id.ll_keyword, 12);
        sViewsWithIds.put(R.id.rv_keyword, 13);
        sViewsWithIds.put(R.id.ll_recommend, 14);
        sViewsWithIds.put(R.id.rv_recommend, 15);
        sViewsWithIds.put(R.id.ll_search_result, 16);
    }

    public final ImageView ivBack;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final TextView tvSearch;
    public final TextView tvClearHistory;
    public final RecyclerView rvHistory;
    public final Group groupHistory;
    public final RecyclerView rvFind;
    public final Group groupFind;
    public final RecyclerView rvMatch;
    public final NestedScrollView svSearchDetail;
    public final LinearLayout llKeyword;
    public final RecyclerView rvKeyword;
    public final LinearLayout llRecommend;
    public final RecyclerView rvRecommend;
    public final ViewSearchEmptyBinding includeSearchEmpty;
    /**
     * Starts as -1 with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single used bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflates with no parent and without attaching, using the app's default binding component.
     */
    public static SearchDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_detail, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public SearchDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the 18-slot array read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SearchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.etSearch = (EditText) bindings[2];
        this.ivClear = (ImageView) bindings[3];
        this.tvSearch = (TextView) bindings[4];
        this.tvClearHistory = (TextView) bindings[5];
        this.rvHistory = (RecyclerView) bindings[6];
        this.groupHistory = (Group) bindings[7];
        this.rvFind = (RecyclerView) bindings[8];
        this.groupFind = (Group) bindings[9];
        this.rvMatch = (RecyclerView) bindings[10];
        this.svSearchDetail = (NestedScrollView) bindings[11];
        this.llKeyword = (LinearLayout) bindings[12];
        this.rvKeyword = (RecyclerView) bindings[13];
        this.llRecommend = (LinearLayout) bindings[14];
        this.rvRecommend = (RecyclerView) bindings[15];
        // Slot 17 holds a binding rather than a view, and setContainedBinding registers it as
        // contained in this one.
        this.includeSearchEmpty = (ViewSearchEmptyBinding) bindings[17];
        setContainedBinding(this.includeSearchEmpty);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since the class declares no variables of its own.
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so both bind on the next pass.
        includeSearchEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bit is clear, so pending work in the include still
        // counts.
        return includeSearchEmpty.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the include runs, so a change requested while the include
            // binds is not wiped out afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSearchEmpty);
    }
}
