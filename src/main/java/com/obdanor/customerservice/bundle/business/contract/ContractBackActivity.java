/*
 * Collects a problem report about one contract file. The user picks one of three problem
 * categories from a popup list attached to the selector row, then types a description. On submit,
 * both are checked and sent to the presenter as a string map. The contract number, file id and
 * file type arrive as intent extras and go into the request unchanged. questionType is set by the
 * popup's click handler and read by the submit handler, which rejects 0. When the presenter
 * reports success through showSubmitted, a tip dialog appears, and confirming it closes the
 * screen.
 */
package com.obdanor.customerservice.bundle.business.contract;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.FeedbackBinding;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.customerservice.netApi.contract.ContractBackContract;
import com.obdanor.customerservice.netApi.presenter.ContractBackPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 合同问题反馈
 */
public class ContractBackActivity extends BaseTooBarActivity<FeedbackBinding,ContractBackPresenterImpl> implements ContractBackContract.View2 {

    private String fileId;
    private String fileType;
    private String contractNo;
    /**
     * 0 means no category is chosen yet. The popup sets it to the 1-based position of the picked
     * entry, so the values 1 to 3 follow the order of the popup list.
     */
    private int questionType=0;
    /**
     * Kept as a field so the item click handler inside the popup can dismiss the popup that
     * contains it.
     */
    private BasePopupView popupView;

    /**
     * initPresenter reads these extras back only when the contractNo extra is present.
     */
    public static void start(Activity context,String contractNo,String fileId,String fileType) {
        Intent starter = new Intent(context, ContractBackActivity.class);
        starter.putExtra("contractNo",contractNo);
        starter.putExtra("fileId",fileId);
        starter.putExtra("fileType",fileType);
        context.startActivity(starter);
    }

    @Override
    public void initBinding() {
        setTitleText("合同问题反馈");
    }

    @Override
    public void initPresenter() {

        // All three extras are read only when contractNo is present. Without it the fields stay
        // null and are put into the request map as null values.
        if (getIntent().hasExtra("contractNo")){
            contractNo = getIntent().getStringExtra("contractNo");
            fileId = getIntent().getStringExtra("fileId");
            fileType = getIntent().getStringExtra("fileType");
        }

        binding.llPp.setOnClickListener(view -> {
            // The list order sets the numeric codes: the first entry becomes 1, the second 2 and
            // the third 3.
            List<String> list = new ArrayList<>();
            list.add("合同不是我的");
            list.add("合同内容错误");
            list.add("合同不清晰");
            showQuestionPopup(view,list);
        });
        binding.tvApplication.setOnClickListener(view -> {
            String txt = binding.edFeed.getText().toString();
            // Analytics are logged on every tap before validation, so rejected submits are counted
            // too.
            AppUtils.logObjectEvent(tag,"13901",contractNo);
            MobclickAgent.onEvent(context,"contract_problem_commit");
            // The category is checked before the text, so when both are missing only the category
            // toast is shown.
            if (questionType==0){
                showToast("请选择问题类型");
                return;
            }

            if (StringUtil.isBlank(txt)){
                showToast("请输入您遇到的问题");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("compId", AppUtils.getLoginInfo().getCompId());
            map.put("content", txt);
            map.put("contractFileType", fileType);
            map.put("contractNo", contractNo);
            map.put("fileId", fileId);
            map.put("custCode",AppUtils.getLoginInfo().getCustCode());
            // All values are sent as strings, so a chosen code of 2 is sent as "2".
            map.put("questionType", questionType+"");

            presenter.submitContractBack(map);


        });
    }

    public void showQuestionPopup(View view, List<String> list){

        // A null list opens nothing. An empty list still opens a popup with no rows.
        if (list==null)return;
         // A view-mode popup is anchored to the tapped view and closes on an outside touch or on
         // back.
         popupView = new XPopup.Builder(this)
                                .atView(view)
                                .isViewMode(true)
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .asCustom(new AttachPopupView(this) {

                                    @Override
                                    protected void onCreate() {
                                        super.onCreate();

                                        // This id must exist in the layout that getImplLayoutId
                                        // returns, because the popup inflates that layout before
                                        // onCreate runs.
                                        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
                                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                                        recyclerView.setLayoutParams(linearParams);
                                        PopupListAdapter popupAdapter = new PopupListAdapter(list);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(ContractBackActivity.this));
                                        recyclerView.setAdapter(popupAdapter);
                                        popupAdapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                                                // Shows the chosen text in the selector row and
                                                // turns the zero-based position into the 1-based
                                                // code, so position 0 stores 1.
                                                binding.tvText.setText(popupAdapter.getData().get(position));
                                                questionType = position+1;
                                                popupView.dismiss();
                                            }
                                        });
                                    }


                                    @Override
                                    protected int getImplLayoutId() {
                                        return R.layout.ppw_list;
                                    }
                                })
                                .show();

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_back;
    }

    @Override
    public void showSubmitted() {
        // Only the action callback is set. Clicking the dialog's action finishes this screen and
        // returns to the previous one.
        final TipDialog tipDialog = new TipDialog("操作成功","");

        tipDialog.setListener(new TipDialog.ActionListener() {
            @Override
            public void onItemClick() {
                finish();
            }
        });
        tipDialog.show(getSupportFragmentManager());

    }



    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ContractQuestionBackScreen"); //统计页面
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ContractQuestionBackScreen"); // 保证 onPageEnd 在onPause
    }
}
