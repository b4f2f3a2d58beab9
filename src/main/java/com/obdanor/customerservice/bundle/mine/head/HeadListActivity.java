/*
 * Shows ten built-in avatar icons in a three-column grid, lets the user pick one, and returns its
 * name to the caller. start() launches the screen for a result and passes in the current avatar
 * name. initPresenter builds the list, preselects the matching icon and wires the grid tap
 * handler, which keeps selectedIcon and the beans' select flags in step. Tapping tv_application
 * returns selectedIcon under the "result" extra with RESULT_OK and closes the screen.
 */
package com.obdanor.customerservice.bundle.mine.head;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.SelectHeadBean;
import com.obdanor.customerservice.binding.ApplicationListBaseBinding;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HeadListActivity extends BaseTooBarActivity<ApplicationListBaseBinding, BasePresenterImpl> {

    private HeadAdapter headAdapter;
    /**
     * Avatar name received from the caller; it stays empty when the extra is absent.
     */
    private String selectedHead = "";
    /**
     * Name handed back to the caller. It stays empty until a preselection or a tap sets it, so
     * confirming without either returns an empty string.
     */
    String selectedIcon="";

    /**
     * The caller sees request code 102 in onActivityResult.
     */
    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, HeadListActivity.class);
        intent.putExtra("selectHead", name);
        activity.startActivityForResult(intent, 102);
    }

    @Override
    public void initBinding() {
        setTitleText("选择头像");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("selectHead")) {
            selectedHead = getIntent().getStringExtra("selectHead");
        }
        // List order fixes the mapping between grid position and icon name: position 0 is
        // user_icon_1 and position 9 is user_icon_10.
        List<SelectHeadBean> list = new ArrayList<>();
        list.add(new SelectHeadBean(R.mipmap.user_icon_1, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_2, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_3, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_4, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_5, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_6, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_7, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_8, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_9, false));
        list.add(new SelectHeadBean(R.mipmap.user_icon_10, false));

        // mark the icon passed in by the caller as selected
        if (!StringUtil.isBlank(selectedHead)) {
            // The first matching branch wins. "user_icon_1" and "user_icon_10" need exact matches,
            // while the others only need to contain their digit, so "user_icon_7" selects index 6.
            // A non-blank name that matches no branch leaves every icon unselected and
            // selectedIcon empty.
            if (selectedHead.equals("user_icon_1")) {
                list.get(0).setSelect(true);
                selectedIcon="user_icon_1";
            } else if (selectedHead.contains("2")) {
                list.get(1).setSelect(true);
                selectedIcon="user_icon_2";
            } else if (selectedHead.contains("3")) {
                list.get(2).setSelect(true);
                selectedIcon="user_icon_3";
            } else if (selectedHead.contains("4")) {
                list.get(3).setSelect(true);
                selectedIcon="user_icon_4";
            } else if (selectedHead.contains("5")) {
                list.get(4).setSelect(true);
                selectedIcon="user_icon_5";
            } else if (selectedHead.contains("6")) {
                list.get(5).setSelect(true);
                selectedIcon="user_icon_6";
            } else if (selectedHead.contains("7")) {
                list.get(6).setSelect(true);
                selectedIcon="user_icon_7";
            } else if (selectedHead.contains("8")) {
                list.get(7).setSelect(true);
                selectedIcon="user_icon_8";
            } else if (selectedHead.contains("9")) {
                list.get(8).setSelect(true);
                selectedIcon="user_icon_9";
            } else if (selectedHead.equals("user_icon_10")) {
                list.get(9).setSelect(true);
                selectedIcon="user_icon_10";
            }
        }
        headAdapter = new HeadAdapter(list);
        // The confirm button goes through this activity's click listener to onViewClick.
        binding.tvApplication.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(HeadListActivity.this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(headAdapter);

        headAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Maps the tapped position to the same name pattern used for preselection; a
                // position outside 0 to 9 leaves selectedIcon unchanged.
                switch (position) {
                    case 0:
                        selectedIcon="user_icon_1";
                        break;
                    case 1:
                        selectedIcon="user_icon_2";
                        break;
                    case 2:
                        selectedIcon="user_icon_3";
                        break;
                    case 3:
                        selectedIcon="user_icon_4";
                        break;
                    case 4:
                        selectedIcon="user_icon_5";
                        break;
                    case 5:
                        selectedIcon="user_icon_6";
                        break;
                    case 6:
                        selectedIcon="user_icon_7";
                        break;
                    case 7:
                        selectedIcon="user_icon_8";
                        break;
                    case 8:
                        selectedIcon="user_icon_9";
                        break;
                    case 9:
                        selectedIcon="user_icon_10";
                        break;
                }
                // Exactly one bean ends up selected: the tapped one is set and every other one is
                // cleared.
                for (int i = 0; i < headAdapter.getData().size(); i++) {
                    if (i == position) {
                        headAdapter.getData().get(i).setSelect(true);
                    } else {
                        headAdapter.getData().get(i).setSelect(false);
                    }
                }
                // A full redraw is needed because the previously selected cell, wherever it sits,
                // must also lose its highlight.
                headAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onViewClick(int id) {
        // Only the confirm button is handled here; any other id does nothing.
        if (id == R.id.tv_application) {
            AppUtils.logPathEvent(tag,"头像");
            Intent intent = new Intent();
            // Whatever selectedIcon holds at this moment is returned, including the preselected
            // name if the user never tapped a cell.
            intent.putExtra("result", selectedIcon);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause, so the analytics page time
        // covers only the period the screen is visible.
        MobclickAgent.onPageStart("ChooseHeadListScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChooseHeadListScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_record2;
    }
}
