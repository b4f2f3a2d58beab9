/*
 * Shows a company's accounts in three stacked lists and lets the user add, edit or delete entries
 * in the second and third lists. initPresenter wires each RecyclerView to its own
 * CustomerListAdapter, then loadCustomers fetches the data and bindCustomers (or the error path)
 * fills the lists, padding empty ones with a blank entry so each list shows at least one row.
 * Child-view clicks open an AddPerfectDialog or TipDialog, whose callbacks call addAccount,
 * updateAccount or deleteAccount. Each of these posts a parameter map and, on success, shows a tip
 * dialog whose confirmation calls loadCustomers again to refresh the lists.
 */
package com.obdanor.customerservice.bundle.mine.perfect;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractRecordListBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.CustomerBean;
import com.obdanor.customerservice.dialog.AddPerfectDialog;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.newtouch.network.model.BaseResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PerfectChangeActivity extends BaseTooBarActivity<AbstractRecordListBinding, BasePresenterImpl> {

    /**
     * One adapter per RecyclerView; only financeAdapter and businessAdapter get child-click
     * handlers, so the first list is display-only on this screen.
     */
    private CustomerListAdapter adminAdapter;
    private CustomerListAdapter financeAdapter;
    private CustomerListAdapter businessAdapter;

    /**
     * Shared by the add and edit actions of both sections and reassigned on each click, so the
     * request callbacks dismiss whichever dialog was opened last.
     */
    private AddPerfectDialog editDialog;

    /**
     * Launches this screen with no extras; everything it shows is fetched in loadCustomers.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PerfectChangeActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_list;
    }


    @Override
    public void initBinding() {
        setTitleText("企业账号管理");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs the page again when the activity comes back from being stopped, with empty
        // parameters, unlike the first log at the end of initPresenter.
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    public void initPresenter() {
        adminAdapter = new CustomerListAdapter(new ArrayList<>(), 0);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        binding.recyclerView1.setLayoutManager(layoutManager1);
        binding.recyclerView1.setAdapter(adminAdapter);

        financeAdapter = new CustomerListAdapter(new ArrayList<>(), 1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        binding.recyclerView2.setLayoutManager(layoutManager2);
        binding.recyclerView2.setAdapter(financeAdapter);
        // Registers the three child views whose clicks reach the listener below; a view not listed
        // here never triggers it.
        financeAdapter.addChildClickViewIds(R.id.tv_qx, R.id.tv_delete, R.id.tv_xz);

        // position is captured at click time, and the delete confirm callback reads
        // getData().get(position) only when the user confirms, so it takes whatever item sits at
        // that index at that moment.
        financeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_delete) {
                //埋点
                AppUtils.logPathEvent(tag, "15202");
                MobclickAgent.onEvent(context, "enterprise_account_delete");

                // Delete asks for confirmation first; deleteAccount runs only from the dialog's
                // confirm callback, with the row's custCode.
                TipDialog tipDialog = new TipDialog("账号删除", "删除后，该账号将无法查看贵司的相关信息");
                tipDialog.setListener(new TipDialog.ActionListener() {
                    @Override
                    public void onItemClick() {
                        deleteAccount(financeAdapter.getData().get(position).getCustCode());
                    }
                });
                tipDialog.show(getSupportFragmentManager());

            } else if (id == R.id.tv_qx) {
                //埋点
                AppUtils.logPathEvent(tag, "15203");
                MobclickAgent.onEvent(context, "enterprise_account_update");

                // Edit mode: the dialog gets the existing row's bean, and its save callback sends
                // the edited bean to updateAccount.
                editDialog = new AddPerfectDialog("", "修改", financeAdapter.getData().get(position));
                editDialog.setListener(new AddPerfectDialog.CustomerEditListener() {
                    @Override
                    public void onSave(CustomerBean.CustomerListBean bean) {
                        updateAccount(bean);
                    }
                });
                editDialog.show(getSupportFragmentManager());
            } else if (id == R.id.tv_xz) {
                //埋点
                AppUtils.logPathEvent(tag, "15201");
                MobclickAgent.onEvent(context, "enterprise_account_add");

                // Add mode: a fresh empty bean is passed, and save goes to addAccount, which
                // checks the fields before posting.
                editDialog = new AddPerfectDialog("", new CustomerBean.CustomerListBean());
                editDialog.setListener(new AddPerfectDialog.CustomerEditListener() {
                    @Override
                    public void onSave(CustomerBean.CustomerListBean bean) {
                        addAccount(bean);
                    }
                });
                editDialog.show(getSupportFragmentManager());
            }
        });

        businessAdapter = new CustomerListAdapter(new ArrayList<>(), 2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        binding.recyclerView3.setLayoutManager(layoutManager3);
        binding.recyclerView3.setAdapter(businessAdapter);
        businessAdapter.addChildClickViewIds(R.id.tv_qx, R.id.tv_delete, R.id.tv_xz);

        // Same three actions as the finance list, with its own analytics event names; the handlers
        // differ only in which adapter they read the row from.
        businessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_delete) {

                //埋点
                AppUtils.logPathEvent(tag, "15205");
                MobclickAgent.onEvent(context, "enterprise_leader_delete");

                TipDialog tipDialog = new TipDialog("账号删除", "删除后，该账号将无法查看贵司的相关信息");
                tipDialog.setListener(new TipDialog.ActionListener() {
                    @Override
                    public void onItemClick() {
                        deleteAccount(businessAdapter.getData().get(position).getCustCode());
                    }
                });
                tipDialog.show(getSupportFragmentManager());

            } else if (id == R.id.tv_qx) {
                //埋点
                AppUtils.logPathEvent(tag, "15206");
                MobclickAgent.onEvent(context, "enterprise_leader_update");

                editDialog = new AddPerfectDialog("", "修改", businessAdapter.getData().get(position));
                editDialog.setListener(new AddPerfectDialog.CustomerEditListener() {
                    @Override
                    public void onSave(CustomerBean.CustomerListBean bean) {
                        updateAccount(bean);
                    }
                });
                editDialog.show(getSupportFragmentManager());

            } else if (id == R.id.tv_xz) {
                //埋点
                AppUtils.logPathEvent(tag, "15204");
                MobclickAgent.onEvent(context, "enterprise_leader_add");

                editDialog = new AddPerfectDialog("", new CustomerBean.CustomerListBean());
                editDialog.setListener(new AddPerfectDialog.CustomerEditListener() {
                    @Override
                    public void onSave(CustomerBean.CustomerListBean bean) {
                        addAccount(bean);
                    }
                });
                editDialog.show(getSupportFragmentManager());
            }
        });

        // Load-more is turned off, so the layout only offers pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        // Initial fetch when the screen is set up; afterwards loadCustomers runs only from the
        // success tip dialogs of add, edit and delete.
        loadCustomers();
        AppUtils.logPageParams(tag, AppUtils.getLoginInfo().getCompId(), "css-mobile/company/customer/list");
    }

    @Override
    protected void logEvent() {

    }

    private static void onRefreshRequested(RefreshLayout refreshLayout) {


    }

    /**
     * Fetches the data for the logged-in user's custCode; onNext casts the emitted object to
     * CustomerBean, so the API call must emit that type.
     */
    private void loadCustomers() {

        ApiManager.getInstance().fetchCustomer(AppUtils.getLoginInfo().getCustCode(), new SubscriberFactory(this) {
            @Override
            public void onNext(Object o) {
                bindCustomers((CustomerBean) o);
            }

            @Override
            public void onError(Throwable throwable) {
                // After the base error handling, a new CustomerBean fills the lists, each padded
                // with one blank entry if empty, so the screen still shows its rows when the
                // request fails. Unlike bindCustomers, this path reads the separate finance and
                // business lists instead of splitting the employee list.
                super.onError(throwable);

                CustomerBean customerBean = new CustomerBean();

                if (customerBean.getAdminCustomerList().size() == 0) {
                    customerBean.getAdminCustomerList().add(new CustomerBean.CustomerListBean());
                }
                adminAdapter.setList(customerBean.getAdminCustomerList());

                if (customerBean.getFinanceCustomerList().size() == 0) {
                    customerBean.getFinanceCustomerList().add(new CustomerBean.CustomerListBean());
                }
                financeAdapter.setList(customerBean.getFinanceCustomerList());

                if (customerBean.getBusinessCustomerList().size() == 0) {
                    customerBean.getBusinessCustomerList().add(new CustomerBean.CustomerListBean());
                }
                businessAdapter.setList(customerBean.getBusinessCustomerList());
            }


        });

    }

    /**
     * Pads and splits the response, adding placeholder entries through the bean's own list getters
     * before handing lists to the adapters.
     */
    private void bindCustomers(CustomerBean customerBean) {
        if (customerBean.getAdminCustomerList().size() == 0) {
            customerBean.getAdminCustomerList().add(new CustomerBean.CustomerListBean());
        }

        adminAdapter.setList(customerBean.getAdminCustomerList());


        // The employee list feeds two sections: its first entry goes to financeAdapter, its second to businessAdapter
        if (customerBean.getEmployeeCustomerList().size() == 0) {
            customerBean.getEmployeeCustomerList().add(new CustomerBean.CustomerListBean());
        }

        // Example: employees [A] gives finance [A], then a blank is appended so business gets the
        // blank; employees [] gives a blank to each; [A, B, C] gives A and B, and C is not shown.
        List<CustomerBean.CustomerListBean> financeList = new ArrayList<>();

        financeList.add(customerBean.getEmployeeCustomerList().get(0));
        financeAdapter.setList(financeList);

        // Pads the list to two entries so get(1) below has an item when only one entry came back.
        if (customerBean.getEmployeeCustomerList().size() == 1) {
            customerBean.getEmployeeCustomerList().add(new CustomerBean.CustomerListBean());
        }

        List<CustomerBean.CustomerListBean> businessList = new ArrayList<>();
        businessList.add(customerBean.getEmployeeCustomerList().get(1));
        businessAdapter.setList(businessList);
    }

    //添加
    private void addAccount(CustomerBean.CustomerListBean item) {

        // Post, user and phone must all be non-blank; on a blank field a toast is shown and the
        // edit dialog stays open, because only the success path dismisses it.
        if (StringUtil.isBlank(item.getCusPost())) {
            showToast("录入信息不完整");
            return;
        }
        if (StringUtil.isBlank(item.getCustUser())) {
            showToast("录入信息不完整");
            return;
        }

        if (StringUtil.isBlank(item.getCustPhone())) {
            showToast("录入信息不完整");
            return;
        }


        HashMap<String, String> map = new HashMap<>();

        // compId and custCode come from the logged-in account and custIdentity from the user info;
        // only post, phone and user name come from the dialog's bean.
        map.put("compId", AppUtils.getLoginInfo().getCompId());
        map.put("cusPost", item.getCusPost());
        map.put("custCode", AppUtils.getLoginInfo().getCustCode());
        map.put("custIdentity", AppUtils.getUserInfo().getCustIdentity());
        map.put("custPhone", item.getCustPhone());
        map.put("custUser", item.getCustUser());


        ApiManager.getInstance().addCustomer(map, new SubscriberFactory() {
            @Override
            public void onNext(Object response) {

                // The subscriber receives a Retrofit Response, so the raw object is cast before
                // the success check.
                handleResponse((Response) response);

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }


            // Retrofit sets errorBody only for non-2xx responses, so a null errorBody is taken as
            // success. Success dismisses the edit dialog and shows a tip whose confirm reloads the
            // lists; failure parses the error body as BaseResponse and shows its message, or the
            // raw body text when the parse gives null or a blank message. An IOException from
            // body.string() lands in the catch, which only prints the trace.
            private void handleResponse(Response<Void> response) {

                try {
                    ResponseBody body = response.errorBody();

                    if (body == null) {
                        editDialog.dismiss();
                        TipDialog tipDialog = new TipDialog("恭喜您！账号添加成功\n您可以通知添加的新账号人员验证登录", "");
                        tipDialog.setListener(new TipDialog.ActionListener() {
                            @Override
                            public void onItemClick() {
                                loadCustomers();
                            }
                        });
                        tipDialog.show(getSupportFragmentManager());

                    } else {
                        String s = body.string();

                        BaseResponse responseInfo = GsonUtil.fromJson(s, BaseResponse.class);

                        if (responseInfo != null && !StringUtil.isBlank(responseInfo.getMessage())) {
                            AppUtils.showToast(responseInfo.getMessage());

                        } else {
                            AppUtils.showToast(s);
                        }
                    }

                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        });
    }

    private void deleteAccount(String custCode) {

        HashMap<String, String> map = new HashMap<>();

        // code carries the logged-in account's custCode, and custCode the row being deleted.
        map.put("code", AppUtils.getLoginInfo().getCustCode());
        map.put("custCode", custCode);

        ApiManager.getInstance().deleteCustomer(map, new SubscriberFactory() {
            @Override
            public void onNext(Object response) {

                handleResponse((Response) response);
            }


            // Same success and failure split as in addAccount, but with no edit dialog to dismiss,
            // since deletion was confirmed through a TipDialog.
            private void handleResponse(Response<Void> response) {

                try {
                    ResponseBody body = response.errorBody();

                    if (body == null) {

                        TipDialog tipDialog = new TipDialog("该运营者账号删除成功！", "");
                        tipDialog.setListener(new TipDialog.ActionListener() {
                            @Override
                            public void onItemClick() {
                                loadCustomers();
                            }
                        });
                        tipDialog.show(getSupportFragmentManager());

                    } else {
                        String s = body.string();

                        BaseResponse responseInfo = GsonUtil.fromJson(s, BaseResponse.class);

                        if (responseInfo != null && !StringUtil.isBlank(responseInfo.getMessage())) {
                            AppUtils.showToast(responseInfo.getMessage());

                        } else {
                            AppUtils.showToast(s);
                        }
                    }

                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike addAccount, no fields are checked and custCode is the edited row's own code; the keys
     * here are custPost and userName, not addAccount's cusPost and custUser.
     */
    private void updateAccount(CustomerBean.CustomerListBean item) {

        HashMap<String, String> map = new HashMap<>();
        map.put("compId", AppUtils.getLoginInfo().getCompId());
        map.put("custPost", item.getCusPost());
        map.put("custCode", item.getCustCode());

        map.put("custPhone", item.getCustPhone());
        map.put("userName", item.getCustUser());


        ApiManager.getInstance().modifyCustomer(map, new SubscriberFactory() {
            @Override
            public void onNext(Object response) {

                handleResponse((Response) response);

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The edit dialog closes as soon as the request is subscribed, before any result
                // arrives, so on failure only the toast remains and the entered values are not
                // shown again.
                editDialog.dismiss();
            }


            // Same errorBody check as in addAccount; on success the lists reload after the user
            // confirms the tip.
            private void handleResponse(Response<Void> response) {

                try {
                    ResponseBody body = response.errorBody();

                    if (body == null) {


                        TipDialog tipDialog = new TipDialog("恭喜您！账号修改成功\n您可以通知添加的新账号人员验证登录", "");
                        tipDialog.setListener(new TipDialog.ActionListener() {
                            @Override
                            public void onItemClick() {
                                loadCustomers();
                            }
                        });
                        tipDialog.show(getSupportFragmentManager());

                    } else {
                        String s = body.string();

                        BaseResponse responseInfo = GsonUtil.fromJson(s, BaseResponse.class);

                        if (responseInfo != null && !StringUtil.isBlank(responseInfo.getMessage())) {
                            AppUtils.showToast(responseInfo.getMessage());

                        } else {
                            AppUtils.showToast(s);
                        }
                    }

                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same name in onResume and onPause so the two calls pair up
        // each time the screen is in the foreground.
        MobclickAgent.onPageStart("PerfectChangeScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PerfectChangeScreen");
    }
}
