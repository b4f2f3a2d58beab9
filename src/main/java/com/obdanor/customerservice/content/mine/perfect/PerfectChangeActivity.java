/*
 * Shows a company's accounts as three lists (administrator, finance and handler) and lets the user
 * add, edit or delete accounts in the finance and handler lists. initView builds the three
 * adapters, wires child-click handlers to the two editable lists and calls loadCustomers, which
 * fetches the data and gives each list at least one row, using an empty bean as a placeholder.
 * Clicks open dialogs that lead to addCustomer, updateCustomer or deleteCustomer; each posts a map
 * through ApiClient and, on success, shows a message dialog whose button calls loadCustomers
 * again. The editDialog field is shared by both lists and by the add and update callbacks.
 */
package com.obdanor.customerservice.content.mine.perfect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.CustomerBean;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.databinding.PerfectListBinding;
import com.obdanor.customerservice.dialog.CustomerEditDialog;
import com.obdanor.customerservice.dialog.MessageDialog;
import com.obdanor.customerservice.netApi.ApiClient;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.EventTracker;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.utils.JsonUtils;
import com.selmeria.library.utils.StringUtils;
import com.newtouch.network.model.ResponseMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 完善/更变账号列表
 */
public class PerfectChangeActivity extends BaseTooBarActivity<PerfectListBinding, BasePresenterImpl> {
    /**
     * Holds the last CustomerEditDialog opened from either list; addCustomer and updateCustomer
     * dismiss whichever dialog this field references when their request callbacks run.
     */
    private CustomerEditDialog editDialog;
    private PerfectListAdapter adminAdapter; //管理员
    private PerfectListAdapter financeAdapter; //财务
    private PerfectListAdapter businessAdapter; //经办人

    /**
     * Starts this screen from the given activity with no extras; all data is fetched afterwards in
     * initView.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PerfectChangeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initToolbar() {
        setToolbarTitle("企业账号管理");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reports the page to EventTracker each time the activity comes back from being stopped,
        // here with empty arguments, unlike the identified call at the end of initView.
        EventTracker.trackPage(context, "", "");
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        // itemType is passed to the finance and handler adapters and selects how their rows
        // render; it is 1 only for the identities "none" and "entreprise", and stays 0 for any
        // other, e.g. "employee" gives 0, while the admin adapter always gets 0. Switching on a
        // null identity string throws NullPointerException.
        int itemType = 0;
        String custIdentity = EventTracker.getUserInfo().getCustIdentity();
        switch (custIdentity) {
            case "none":
            case "entreprise":
                itemType = 1;
                break;
        }
        adminAdapter = new PerfectListAdapter(new ArrayList(), 0);
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(this);
        mBinding.recyclerAdmin.setLayoutManager(layoutManager0);
        mBinding.recyclerAdmin.setAdapter(adminAdapter);

        financeAdapter = new PerfectListAdapter(new ArrayList(), itemType);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        mBinding.recyclerFinance.setLayoutManager(layoutManager1);
        mBinding.recyclerFinance.setAdapter(financeAdapter);
        // Only these registered child views are routed to onFinanceChildClick; the admin adapter
        // registers none, so its rows have no click handling on this screen.
        financeAdapter.addChildClickViewIds(new int[]{R.id.tv_qx, R.id.tv_delete, R.id.tv_xz});
        financeAdapter.setOnItemChildClickListener((OnItemChildClickListener) (baseQuickAdapter, view, i) -> onFinanceChildClick(baseQuickAdapter, view, i));

        businessAdapter = new PerfectListAdapter(new ArrayList(), itemType);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        mBinding.recyclerBusiness.setLayoutManager(layoutManager2);
        mBinding.recyclerBusiness.setAdapter(businessAdapter);
        businessAdapter.addChildClickViewIds(new int[]{R.id.tv_qx, R.id.tv_delete, R.id.tv_xz});
        businessAdapter.setOnItemChildClickListener((OnItemChildClickListener) (baseQuickAdapter, view, i) -> onBusinessChildClick(baseQuickAdapter, view, i));


        // Load-more is turned off; the whole list is fetched in one request by loadCustomers.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        // The list is fetched here once; later reloads happen only when the success dialog after
        // an add, edit or delete is confirmed.
        loadCustomers();
        // The logged-in compId plus a page path identify this view for tracking.
        EventTracker.trackPage(context, EventTracker.getLoginInfo().getCompId(), "css-mobile/company/customer/list");
    }

    private static void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * 财务
     */
    private void onFinanceChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes baseQuickAdapter's data; after loading, the finance list holds
        // exactly one row, so i is normally 0.
        int id = view.getId();
        if (id == R.id.tv_xz) { //新增
            EventTracker.trackEvent(context, "15201");
            // An empty bean opens the dialog for a new account; the bean returned through the
            // listener goes to addCustomer, which validates it.
            editDialog = new CustomerEditDialog("", new CustomerBean.CustomerListBean());
            editDialog.setOnCustomerSelectedListener(new CustomerEditDialog.OnCustomerSelectedListener() {
                @Override
                public void onCustomerSelected(CustomerBean.CustomerListBean bean) {
                    addCustomer(bean);
                }
            });
            editDialog.show(getHostFragmentManager());
        } else if (id == R.id.tv_qx) { //编辑
            EventTracker.trackEvent(context, "15203");
            // The dialog is seeded with the clicked row's bean, including its custCode, which
            // updateCustomer sends to identify the account.
            editDialog = new CustomerEditDialog("", "修改", (CustomerBean.CustomerListBean) baseQuickAdapter.getData().get(i));
            editDialog.setOnCustomerSelectedListener(new CustomerEditDialog.OnCustomerSelectedListener() {
                @Override
                public void onCustomerSelected(CustomerBean.CustomerListBean bean) {
                    updateCustomer(bean);
                }
            });
            editDialog.show(getHostFragmentManager());
        } else if (id == R.id.tv_delete) { //删除
            EventTracker.trackEvent(context, "15202");
            MessageDialog dialog = new MessageDialog("账号删除", "删除后，该账号将无法查看贵司的相关信息");
            dialog.setOnDialogItemClickListener(new MessageDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick() {
                    // The bean is looked up when the confirm button is pressed, not when the
                    // delete view was tapped, so it reads whatever row sits at position i in the
                    // adapter at that moment.
                    CustomerBean.CustomerListBean bean = financeAdapter.getData().get(i);
                    deleteCustomer(bean.getCustCode());
                }
            });
            dialog.show(getHostFragmentManager());
        }
    }

    /**
     * 经办人
     */
    private void onBusinessChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Same flow as onFinanceChildClick with the handler list and its own tracking codes; both
        // lists share addCustomer and updateCustomer, so the request itself does not say which
        // list the row came from.
        int id = view.getId();
        if (id == R.id.tv_xz) { //新增
            EventTracker.trackEvent(context, "15204");
            editDialog = new CustomerEditDialog("", new CustomerBean.CustomerListBean());
            editDialog.setOnCustomerSelectedListener(new CustomerEditDialog.OnCustomerSelectedListener() {
                @Override
                public void onCustomerSelected(CustomerBean.CustomerListBean bean) {
                    addCustomer(bean);
                }
            });
            editDialog.show(getHostFragmentManager());
        } else if (id == R.id.tv_qx) { //编辑
            EventTracker.trackEvent(context, "15206");
            editDialog = new CustomerEditDialog("", "修改", (CustomerBean.CustomerListBean) baseQuickAdapter.getData().get(i));
            editDialog.setOnCustomerSelectedListener(new CustomerEditDialog.OnCustomerSelectedListener() {
                @Override
                public void onCustomerSelected(CustomerBean.CustomerListBean bean) {
                    updateCustomer(bean);
                }
            });
            editDialog.show(getHostFragmentManager());
        } else if (id == R.id.tv_delete) { //删除
            EventTracker.trackEvent(context, "15205");
            MessageDialog dialog = new MessageDialog("账号删除", "删除后，该账号将无法查看贵司的相关信息");
            dialog.setOnDialogItemClickListener(new MessageDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick() {
                    // As in the finance handler, the row is read from businessAdapter at confirm
                    // time.
                    CustomerBean.CustomerListBean bean = businessAdapter.getData().get(i);
                    deleteCustomer(bean.getCustCode());
                }
            });
            dialog.show(getHostFragmentManager());
        }
    }

    //加载客户列表
    private void loadCustomers() {
        final UserInfomationBean bean = EventTracker.getUserInfo();
        //employee 或 entreprise 身份用 compId，其余用 custCode
        String customerId = bean.getCustIdentity().equals("employee") || bean.getCustIdentity().equals("entreprise") ? bean.getCompId() : bean.getCustCode();
        // SubscriberFactory receives this activity here, while the add, update and delete requests
        // use the no-argument constructor.
        ApiClient.getInstance().getCompanyCustomerList(customerId, new SubscriberFactory(this) {
            @Override
            public void onNext(Object response) {
                CustomerBean bean = (CustomerBean) response;
                // An empty admin list gets one placeholder bean so the admin section always shows
                // a row.
                if (bean.getAdminCustomerList().size() == 0) {
                    bean.getAdminCustomerList().add(new CustomerBean.CustomerListBean());
                }
                adminAdapter.setList(bean.getAdminCustomerList());

                // The employee list supplies both editable sections: index 0 becomes the finance
                // row and index 1 the handler row. With one employee the list is padded to two and
                // the handler row is an empty bean; with three, the third is never shown.
                if (bean.getEmployeeCustomerList().size() == 0) {
                    bean.getEmployeeCustomerList().add(new CustomerBean.CustomerListBean());
                }
                List<CustomerBean.CustomerListBean> financelist = new ArrayList();
                financelist.add(bean.getEmployeeCustomerList().get(0));
                financeAdapter.setList(financelist);

                // After the padding above the size is at least 1, so padding again when it is
                // exactly 1 guarantees that get(1) exists.
                if (bean.getEmployeeCustomerList().size() == 1) {
                    bean.getEmployeeCustomerList().add(new CustomerBean.CustomerListBean());
                }
                List<CustomerBean.CustomerListBean> businesslist = new ArrayList();
                businesslist.add(bean.getEmployeeCustomerList().get(1));
                businessAdapter.setList(businesslist);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the placeholders below are
                // set.
                super.onError(e);
                // On failure a new CustomerBean is used and each of its lists that is empty gets
                // one placeholder, so every section still shows a blank row; here the finance and
                // handler rows come from getFinanceCustomerList and getBusinessCustomerList rather
                // than from the employee list.
                CustomerBean bean = new CustomerBean();
                if (bean.getAdminCustomerList().size() == 0) {
                    bean.getAdminCustomerList().add(new CustomerBean.CustomerListBean());
                }
                adminAdapter.setList(bean.getAdminCustomerList());

                if (bean.getFinanceCustomerList().size() == 0) {
                    bean.getFinanceCustomerList().add(new CustomerBean.CustomerListBean());
                }
                financeAdapter.setList(bean.getFinanceCustomerList());

                if (bean.getBusinessCustomerList().size() == 0) {
                    bean.getBusinessCustomerList().add(new CustomerBean.CustomerListBean());
                }
                businessAdapter.setList(bean.getBusinessCustomerList());
            }
        });
    }

    /**
     * 增加账号
     */
    private void addCustomer(CustomerBean.CustomerListBean bean) {
        // Post, user and phone must each be non-empty; the first missing one shows the same toast
        // and returns, so no request is sent and the edit dialog stays open.
        if (StringUtils.isEmpty(bean.getCusPost())) {
            showToast("录入信息不完整");
            return;
        }
        if (StringUtils.isEmpty(bean.getCustUser())) {
            showToast("录入信息不完整");
            return;
        }
        if (StringUtils.isEmpty(bean.getCustPhone())) {
            showToast("录入信息不完整");
            return;
        }

        // compId and custCode come from the logged-in account, not from the bean, so custCode here
        // is the caller's own code, whereas updateCustomer sends the edited row's code.
        HashMap<String, String> map = new HashMap();
        map.put("compId", EventTracker.getLoginInfo().getCompId());
        map.put("cusPost", bean.getCusPost());
        map.put("custCode", EventTracker.getLoginInfo().getCustCode());
        map.put("custIdentity", EventTracker.getUserInfo().getCustIdentity());
        map.put("custPhone", bean.getCustPhone());
        map.put("custUser", bean.getCustUser());
        ApiClient.getInstance().addCompanyCustomer(map, new SubscriberFactory() {
            @Override
            public void onNext(Object response) {
                try {
                    // The response is cast to a Retrofit Response<Void>, whose errorBody is null
                    // for a successful HTTP status; that null is the success test.
                    Response<Void> resp = (Response<Void>) response;
                    ResponseBody responseBody = resp.errorBody();
                    if (responseBody == null) {
                        // The edit dialog is closed only on success, so after a server error it
                        // stays open and the user can correct the input and retry.
                        editDialog.dismissDialog();
                        MessageDialog dialog = new MessageDialog("恭喜您！账号添加成功\n您可以通知添加的新账号人员验证登录", "");
                        dialog.setOnDialogItemClickListener(new MessageDialog.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick() {
                                loadCustomers();
                            }
                        });
                        dialog.show(PerfectChangeActivity.this.getHostFragmentManager());
                    } else {
                        // The error body is read once into a string, parsed as ResponseMessage,
                        // and its message is shown if present; otherwise the raw body text is
                        // shown.
                        String response2 = responseBody.string();
                        ResponseMessage eventResponse = JsonUtils.fromJson(response2, ResponseMessage.class);
                        if (eventResponse != null && !StringUtils.isEmpty(eventResponse.getMessage())) {
                            EventTracker.showToast((CharSequence) eventResponse.getMessage());
                        } else {
                            EventTracker.showToast((CharSequence) response2);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the cast, the read or the parse is only printed; nothing is
                    // shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * 删除账号
     */
    private void deleteCustomer(String custCode) {
        // "code" carries the logged-in account's custCode and "custCode" the row being removed;
        // the value is sent as getCustCode returns it, with no local check.
        HashMap<String, String> map = new HashMap();
        map.put("code", EventTracker.getLoginInfo().getCustCode());
        map.put("custCode", custCode);
        ApiClient.getInstance().deleteCompanyCustomer(map, new SubscriberFactory() {
            @Override
            public void onNext(Object response) {
                try {
                    Response<Void> resp = (Response<Void>) response;
                    ResponseBody responseBody = resp.errorBody();
                    if (responseBody == null) {
                        // No edit dialog is involved in deletion, so nothing is dismissed; the
                        // list reloads only when this dialog's button is pressed.
                        MessageDialog dialog = new MessageDialog("该运营者账号删除成功！", "");
                        dialog.setOnDialogItemClickListener(new MessageDialog.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick() {
                                loadCustomers();
                            }
                        });
                        dialog.show(PerfectChangeActivity.this.getHostFragmentManager());
                    } else {
                        String response2 = responseBody.string();
                        ResponseMessage eventResponse = JsonUtils.fromJson(response2, ResponseMessage.class);
                        if (eventResponse != null && !StringUtils.isEmpty(eventResponse.getMessage())) {
                            EventTracker.showToast((CharSequence) eventResponse.getMessage());
                        } else {
                            EventTracker.showToast((CharSequence) response2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 修改账号
     */
    private void updateCustomer(CustomerBean.CustomerListBean bean) {
        // The keys differ from addCustomer's (custPost and userName instead of cusPost and
        // custUser), and no field is checked for emptiness before sending.
        HashMap<String, String> map = new HashMap();
        map.put("compId", EventTracker.getLoginInfo().getCompId());
        map.put("custPost", bean.getCusPost());
        map.put("custCode", bean.getCustCode());
        map.put("custPhone", bean.getCustPhone());
        map.put("userName", bean.getCustUser());

        ApiClient.getInstance().updateCompanyCustomer(map, new SubscriberFactory() {
            @Override
            public void onNext(Object response) {
                try {
                    Response<Void> resp = (Response<Void>) response;
                    ResponseBody responseBody = resp.errorBody();
                    if (responseBody == null) {
                        MessageDialog dialog = new MessageDialog("恭喜您！账号修改成功\n您可以通知添加的新账号人员验证登录", "");
                        dialog.setOnDialogItemClickListener(new MessageDialog.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick() {
                                loadCustomers();
                            }
                        });
                        dialog.show(PerfectChangeActivity.this.getHostFragmentManager());
                    } else {
                        String response2 = responseBody.string();
                        ResponseMessage eventResponse = JsonUtils.fromJson(response2, ResponseMessage.class);
                        if (eventResponse != null && !StringUtils.isEmpty(eventResponse.getMessage())) {
                            EventTracker.showToast((CharSequence) eventResponse.getMessage());
                        } else {
                            EventTracker.showToast((CharSequence) response2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The edit dialog closes as soon as the request is subscribed, before any result
                // arrives, so on a server error the toast appears with the dialog already gone.
                editDialog.dismissDialog();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the period the
        // screen is in the foreground.
        MobclickAgent.onPageStart("PerfectChangeScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PerfectChangeScreen");

    }

    @Override
    public int getLayoutId() {
        // Supplies the layout for this screen's binding, whose recyclerAdmin, recyclerFinance,
        // recyclerBusiness and refreshLayout are used in initView.
        return R.layout.activity_perfect_list;
    }
}
