/*
 * Shows the logged-in company's message list with paging, an app badge of unread messages, a
 * mark-all-read action and per-type navigation to detail screens. initPresenter starts an auto
 * refresh, builds the adapter and routes refresh and load-more gestures to handleRefresh and
 * handleLoadMore, both of which request a page through loadMessages; the presenter's reply arrives
 * in showMyMsgList, which replaces or appends rows. The page number, page size, total count and
 * isRefresh flag are inherited fields shared by these methods. onResume reloads the unread badge
 * each time, onRightClick marks every message read on the server and then locally, and
 * onActivityResult closes the list when a detail screen returns success.
 */
package com.obdanor.customerservice.content.business.mymsg;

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
import com.obdanor.customerservice.util.BadgeUtils;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.entity.CustomerPhoneEntity;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.MyMsgListContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgListPresenterImpl;
import com.obdanor.customerservice.web.WebViewActivity;
import com.obdanor.customerservice.bundle.business.mymsg.BeforePayActivity;
import com.obdanor.customerservice.bundle.business.mymsg.MsgListAdapter;
import com.obdanor.customerservice.bundle.business.mymsg.PublicMsgActivity;
import com.obdanor.customerservice.bundle.business.mymsg.SendOutActivity;
import com.selmeria.library.util.GsonUtil;
import com.zenvetia.base.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;
import com.selmeria.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgListActivity extends BaseTooBarActivity<MyMsgListBinding, MyMsgListPresenterImpl>
        implements MyMsgListContract.View2 {


    private String msgType;

    private MsgListAdapter msgAdapter;

    /**
     * Puts the type in the "type" extra, which initPresenter stores in msgType.
     */
    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, MsgListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg;
    }

    protected void initOptionalViews() {

    }

    @Override
    public void initBinding() {
        // Sets the title and the right text action, which onRightClick handles; the right icon is
        // made visible and tinted text gray.
        setTitleAndRightText("我的消息", "全部已读");
        rightTextView.setTextColor(Color.parseColor("#717171"));
        rightImageView.setImageResource(R.mipmap.icon_read_all);
        rightImageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading the unread count on every resume keeps the badge current after returning from
        // a detail screen.
        loadUnreadCount();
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
    public void initPresenter() {

        // pageNo is reset before the auto refresh so page one is both requested and recorded in
        // the logged parameters.
        pageNo = 1;
        binding.refreshLayout.autoRefresh();
        // The logged parameter string joins company id, page number and page size with slashes,
        // for example "id/1/10".
        AppUtils.logPageParams(tag, AppUtils.getLoginInfo().getCompId()+"/"+pageNo+"/"+pageSize, "css-mobile/api" +
                "/message/list");


        if (getIntent().hasExtra("type")) {
            msgType = getIntent().getStringExtra("type");
        }


        msgAdapter = new MsgListAdapter(new ArrayList<MyMsgListBean.DataBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(msgAdapter);
        // Row clicks go to handleItemClick with the clicked position.
        msgAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleItemClick(adapter, view, position);
        });


        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener( refreshLayout -> handleRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> handleLoadMore(refreshLayout));


    }

    /**
     * The row is marked read only in the local list and redrawn before navigation; among the cases
     * below only the srzf and sryzf branch also calls presenter.markRead.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击item，将消息置为已读状态
        msgAdapter.getData().get(position).setReaded("1");
        msgAdapter.notifyItemChanged(position);

        String type = msgAdapter.getData().get(position).getMsgType();
        AppUtils.logObjectEvent(tag, "11601", msgAdapter.getData().get(position).getId());
        MyMsgListBean.DataBean msgBean = msgAdapter.getData().get(position);
        // Routes on the row's type code; types opened through startForResult can return a result
        // that onActivityResult handles, while the others are opened with start and cannot close
        // this list.
        switch (type) {
            case "lpbacg":
            case "hkcg":
                PublicMsgActivity.start(MsgListActivity.this, msgAdapter.getData().get(position).getMsgTitle
                        (), msgAdapter.getData().get(position).getId(), msgAdapter.getData().get(position).getMsgType
                        ());
                break;
            case "bqj":
            case "fcwc":
            case "tjsq":
            case "ajwhz":
            case "ajyhz":
            case "htysx":
                MyMsgDetailActivity.startForResult(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId(), type, "案件进度详情");
                break;
            case "hkpzsccg":
                MyMsgDetailActivity.start(MsgListActivity.this, msgAdapter.getData().get(position).getId(), type,
                        "历史上传记录");
                break;
            case "hkpzdsc":
                MyMsgDetailActivity.start(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId(), type, "点此立即上传");
                break;
            case "yjc":
                SendOutActivity.start(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId());
                break;
            case "htjc":
                SendOutActivity.start(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId(), "合同物流信息");
                break;
            case "kyedjjdq":
            case "kyedyqcg":
                MyMsgDetailActivity.startForResult(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId(), type, "使用额度");
                break;
            case "kyeddq":
                MyMsgDetailActivity.startForResult(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId(), type, "点此申请");
                break;
            case "txhk":
                BeforePayActivity.start(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId());
                break;
            case "srzf":
            case "sryzf":
                // These two types open the message URL in a web view and mark it read through the
                // presenter; when the URL is empty the click only marks the row read locally.
                if (!StringUtil.isEmpty(msgBean.getUrl())) {
                    presenter.markRead(msgBean.getId());
                    WebViewActivity.start(MsgListActivity.this, msgBean.getUrl(), "生日详情");
                }
                break;
            // Any type not listed above opens the generic detail screen with an empty title.
            default:
                MyMsgDetailActivity.start(MsgListActivity.this, msgAdapter.getData().get(position)
                        .getId(), type, "");
                break;
        }
    }

    private void handleRefresh(RefreshLayout refreshLayout) {
        // Sets isRefresh so that an empty first page shows the empty view.
        isRefresh = true;
        msgAdapter.removeEmptyView();
        pageNo = 1;
        loadMessages();
    }

    private void handleLoadMore(RefreshLayout refreshLayout) {
        // With pageSize 10 and totalCount 25, page 2 gives 20 < 25 so page 3 is requested; at page
        // 3, 30 >= 25 ends load-more.
        if (pageNo * pageSize >= totalCount) {
            //数据全部加载完毕
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //成功加载更多数据
            pageNo += 1;
            loadMessages();
        }
    }

    @Override
    public void showMyMsgList(MyMsgListBean bean) {

        // Stored for handleLoadMore, which compares it with the pages already loaded.
        totalCount = bean.getCount();
        // A layout in the Refreshing state is closed as a refresh; any other state is closed as a
        // load-more.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {//加载更多
            binding.refreshLayout.finishLoadMore();
        }
        // Page one replaces the whole list, dropping rows of later pages; other pages are
        // appended.
        if (pageNo == 1) {
            if (bean.getData().size() == 0) {
                msgAdapter.setList(new ArrayList());
                View emptyView = LayoutInflater.from(MsgListActivity.this).inflate(R
                        .layout.view_empty_msg, null);
                // The empty view appears only after isRefresh has been set by handleRefresh,
                // which the auto-refresh in initView also runs.
                if (isRefresh) {

                    msgAdapter.setEmptyView(emptyView);
                }
            } else {
                msgAdapter.setList(bean.getData());
            }
        } else {
            msgAdapter.addData(bean.getData());
        }
    }

    private void loadMessages() {
        // Sends the logged-in company id, a fixed "1", and the page number and size as strings;
        // the reply comes back through showMyMsgList.
        presenter.fetchMyMsgList(AppUtils.getLoginInfo().getCompId(), "1", "" + pageNo, "" + pageSize);
    }

    private void loadUnreadCount() {
        // Company id and phone come from the stored login info on every call, so the count follows
        // the current login.
        String compId =AppUtils.getLoginInfo().getCompId();
        String custPhone = AppUtils.getLoginInfo().getCustPhone();
        ApiManager.getInstance().fetchUnReadCount(compId, custPhone, new SubscriberFactory() {
            @Override
            public void onNext(Object data) {
                UnReadBean bean = (UnReadBean) data;
                onUnreadLoaded(bean);
            }

            public void onUnreadLoaded(UnReadBean bean) {
                int unreadCount = bean.getCount();
                // The app icon badge shows the server's unread count, including zero.
                BadgeUtils.setBadgeCount(MsgListActivity.this, unreadCount);
            }
        });
    }

    @Override
    public void onRightClick() {
        // The mark-all-read request carries the company id and phone as a JSON body with a UTF-8
        // JSON media type.
        CustomerPhoneEntity params = new CustomerPhoneEntity();
        params.setCompId(AppUtils.getLoginInfo().getCompId());
        params.setCustPhone(AppUtils.getLoginInfo().getCustPhone());
        String json = GsonUtil.toJson(params);
        MediaType MEDIA_TYPE_JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(json, MEDIA_TYPE_JSON);
        ApiManager.getInstance().markAllRead(body, new SubscriberFactory() {
            @Override
            public void onNext(Object data) {
                ReadAllBean bean = (ReadAllBean) data;
                onReadAllLoaded(bean);
            }

            public void onReadAllLoaded(ReadAllBean bean) {
                // The server's notice is shown whether or not the request succeeded.
                ToastUtil.showShortToast(context2, bean.getNotice());
                // Local rows change only when the flag is the string "true"; any other value
                // leaves the list as it is.
                if (bean.getFlag().equals("true")) {
                    // The adapter is created in initPresenter, so this guard covers a reply
                    // arriving before it exists.
                    if (null != msgAdapter) {
                        List<MyMsgListBean.DataBean> list = msgAdapter.getData();
                        for (MyMsgListBean.DataBean b : list) {
                            b.setReaded("1");
                        }
                        // Setting the same list again makes the adapter redraw every row in its
                        // read state.
                        msgAdapter.setList(list);
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //详情页返回 RESULT_OK 时关闭当前页面
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            finish();
        }
    }
}
