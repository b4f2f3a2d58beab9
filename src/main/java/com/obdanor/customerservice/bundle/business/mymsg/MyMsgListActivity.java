package com.obdanor.customerservice.bundle.business.mymsg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.MyMsgListBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.MyMsgListBean;
import com.obdanor.customerservice.bean.ReadAllBean;
import com.obdanor.customerservice.bean.UnReadBean;
import com.obdanor.customerservice.bundle.detail.DetailBirthActivity;
import com.obdanor.customerservice.bundle.detail.NewYearDetailActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.BadgeUtils;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.contract.MyMsgListContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgListPresenterImpl;
import com.obdanor.customerservice.entity.CustomerPhoneEntity;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.ToastUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的消息
 */

public class MyMsgListActivity extends BaseTooBarActivity<MyMsgListBinding, MyMsgListPresenterImpl> implements MyMsgListContract.View2 {

    private String type;
    private MsgListAdapter adapter;

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, MyMsgListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleAndRightText("我的消息", "全部已读");
        rightTextView.setTextColor(Color.parseColor("#717171"));
        rightImageView.setImageResource(R.mipmap.icon_read_all);
        rightImageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取未读数量
        updateUnreadBadge();
        MobclickAgent.onPageStart("MsgListScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MsgListScreen");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg;
    }


    @Override
    public void initPresenter() {
        pageIndex = 1;
        binding.refreshLayout.autoRefresh();
        // pageIndex is reset before this line so the log records page 1 with the current pageSize.
        AppUtils.logPageParams(tag,AppUtils.getLoginInfo().getCompId()+"/"+pageIndex+"/"+pageSize,"css-mobile/api/message/list");
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        adapter = new MsgListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Rows open a detail screen chosen by msgType; see onItemClick.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        // Loading more happens only on an explicit pull, never when the list is scrolled to its
        // end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
    }

    /**
     * The row is marked read ("1") and redrawn before navigating, so its unread dot disappears at
     * once without a refetch.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        this.adapter.getData().get(position).setReaded("1");
        this.adapter.notifyItemChanged(position);
        String msgType = this.adapter.getData().get(position).getMsgType();
        AppUtils.logObjectEvent(tag,"11601",this.adapter.getData().get(position).getId());
        MobclickAgent.onEvent(context,"msg_item" );
        // Several types open screens for a result; any that returns RESULT_OK with request code 0
        // closes this list in onActivityResult. Unlisted types fall back to PublicMsgActivity with
        // title, id and type.
        switch (msgType) {
            case "kyeddq":
                CommonClickActivity.launchForResult(MyMsgListActivity.this, this.adapter.getData().get(position).getId(), msgType, "点此申请");
                break;
            case "bqj":
            case "fcwc":
            case "tjsq":
            case "ajwhz":
            case "ajyhz":
            case "htysx":
                CommonClickActivity.launchForResult(this, this.adapter.getData().get(position).getId(), msgType, "案件进度详情");
                break;
            case "yjc":
                SendOutActivity.start(MyMsgListActivity.this, this.adapter.getData().get(position).getId());
                break;
            case "htjc":
                SendOutActivity.start(MyMsgListActivity.this, this.adapter.getData().get(position).getId(), "合同物流信息");
                break;
            case "srzf":// 生日祝福
            case "sryzf":// 生日祝福
                DetailBirthActivity.start(this, this.adapter.getData().get(position).getId());
                break;
            case "txhk":
                BeforePayActivity.start(this, this.adapter.getData().get(position).getId());
                break;
            case "xcsf":// 新春问候
                NewYearDetailActivity.start(context2,"1", this.adapter.getData().get(position).getId());
                break;
            case "hkpzsccg":
                CommonClickActivity.launch(MyMsgListActivity.this, this.adapter.getData().get(position).getId(), msgType, "历史上传记录");
                break;
            case "kyedjjdq":
            case "kyedyqcg":
                CommonClickActivity.launchForResult(MyMsgListActivity.this, this.adapter.getData().get(position).getId(), msgType, "使用额度");
                break;
            case "hkpzdsc":
                CommonClickActivity.launch(MyMsgListActivity.this, this.adapter.getData().get(position).getId(), msgType, "点此立即上传");
                break;

            default:
                PublicMsgActivity.start(MyMsgListActivity.this,
                        this.adapter.getData().get(position).getMsgTitle(),
                        this.adapter.getData().get(position).getId(), this.adapter.getData().get(position).getMsgType());

                break;
        }

    }

    /**
     * A pull to refresh starts again from page 1 and allows the empty view to be shown if that
     * page has no rows.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        emptyViewEnabled = true;
        adapter.removeEmptyView();
        pageIndex = 1;
        loadMessages();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // totalCount holds the total count from the last response. With pageSize 10 and a count of
        // 25, pages 1, 2 and 3 load; after page 3, 3 * 10 = 30 >= 25, so the footer shows no more
        // data.
        if (pageIndex * pageSize >= totalCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();

        } else {
            pageIndex++;
            loadMessages();

        }
    }

    @Override
    public void showMyMsgList(MyMsgListBean myMsgListBean) {
        // Store the total first; onLoadMore compares against it.
        totalCount = myMsgListBean.getCount();
        // The layout state shows which gesture started this request, so only that gesture's
        // indicator is closed.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Only page 1 decides between the empty view and a fresh list; the empty view is added
        // only when emptyViewEnabled, which onRefresh sets.
        if (pageIndex == 1) {
            if (myMsgListBean.getData().size() == 0) {
                adapter.setList(new ArrayList<>());
                View view = LayoutInflater.from(this).inflate(R.layout.view_empty_msg, null);
                if (emptyViewEnabled) {
                    adapter.setEmptyView(view);
                }
            } else {
                adapter.setList(myMsgListBean.getData());

            }
        } else {
            adapter.addData(myMsgListBean.getData());
        }
    }

    @Override
    public void onRightClick() {

        // The body is JSON holding the login's compId and custPhone.
        CustomerPhoneEntity customerPhoneEntity = new CustomerPhoneEntity();
        customerPhoneEntity.setCompId(AppUtils.getLoginInfo().getCompId());
        customerPhoneEntity.setCustPhone(AppUtils.getLoginInfo().getCustPhone());
        String json = GsonUtil.toJson(customerPhoneEntity);

        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(json, mediaType);

        ApiManager.getInstance().markAllRead(requestBody, new SubscriberFactory() {
            @Override
            public void onNext(Object data) {
               onReadAll((ReadAllBean) data);
            }
            public void onReadAll(ReadAllBean readAllBean){
                // The server notice is shown whatever the result; rows are marked read locally
                // only when flag is "true" and the adapter exists.
                ToastUtil.showShortToast(context2, readAllBean.getNotice());
                if (readAllBean.getFlag().equals("true") && adapter != null){ // 设置为已读
                    List<MyMsgListBean.DataBean> dataBeans =  adapter.getData() ;
                    for (MyMsgListBean.DataBean dataBean : dataBeans){
                      dataBean.setReaded("1");
                    }
                    adapter.setList(dataBeans);

                }

            }

        });

    }

    private void loadMessages() {
        // Page number and size are sent as strings.
        presenter.fetchMyMsgList(AppUtils.getLoginInfo().getCompId(),"1", pageIndex+"", pageSize+"");

    }

    // 查询未读数量
    private void updateUnreadBadge() {
        String compId = AppUtils.getLoginInfo().getCompId();
        String custPhone = AppUtils.getLoginInfo().getCustPhone();
        // Runs on every onResume, so the app badge follows reads made on detail screens.
        ApiManager.getInstance().fetchUnReadCount(compId, custPhone, new SubscriberFactory() {
            @Override
            public void onNext(Object data) {
                showUnReadCount((UnReadBean) data);
            }
            public void showUnReadCount(UnReadBean unReadBean) {
                int count = unReadBean.getCount();
                BadgeUtils.setBadgeCount(MyMsgListActivity.this, count);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK means the opened screen finished its application, so this
        // list closes too.
        if (resultCode == RESULT_OK && requestCode == 0) {
            finish();// 点击申请 申请成功
        }
    }
    @Override
    protected void logEvent() {

    }
}
