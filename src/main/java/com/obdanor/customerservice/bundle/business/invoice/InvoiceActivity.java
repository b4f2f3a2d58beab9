/*
 * Queries rent invoices for the logged-in company between a start and an end date and lists them
 * page by page. The two dates exist only as yyyy-MM-dd text in startDateText and endDateText.
 * loadInvoices reads them together with pageIndex and pageSize, and its callback records
 * totalCount and either replaces the list for page 1 or appends later pages. Pull-to-refresh and
 * the date popup's search button set pageIndex back to 1 before loading, while load-more raises it
 * until totalCount is reached. startCalendar and endCalendar remember the last picked days, so the
 * popup reopens on them.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.InvoiceActivityBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.InsuFaultProcessBean;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.DateUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

public class InvoiceActivity extends BaseTooBarActivity<InvoiceActivityBinding, BasePresenterImpl> {

    /**
     * Holds the invoice rows: page 1 results replace its list and later pages are appended.
     */
    private InsuFaultProcessAdapter adapter;
    /**
     * Holds the latest date popup so its search button can dismiss it.
     */
    private BasePopupView datePopup;

    @Override
    protected void logEvent() {

    }

    @Override
    public void initBinding() {

        setTitleText("租金发票查询");

    }

    /**
     * Logs the page again whenever the activity comes back from being stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag, "", "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    /**
     * Last day picked for each end of the range, used to scroll the popup back to it. A Calendar
     * made with new has year 0, which the popup treats as nothing saved, so it keeps the library's
     * own month label.
     */
    Calendar startCalendar;
    Calendar endCalendar;

    @Override
    public void initPresenter() {

        adapter = new InsuFaultProcessAdapter(new ArrayList<>());
        LinearLayoutManager manager1 = new LinearLayoutManager(InvoiceActivity.this);
//设置布局管理器
        binding.recyclerView.setLayoutManager(manager1);
//设置Adapter
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_application);
        // The listener's own adapter parameter shadows the field, so rows are read through
        // InvoiceActivity.this.adapter.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The tap is logged with the row's contract number before the view id is checked.
                AppUtils.logObjectEvent(tag, "12003", InvoiceActivity.this.adapter.getData().get(position).getContractNo());
                if (view.getId() == R.id.tv_application) {

                    // Bill status "1" or "2" shows the row's tip text, "3" opens the detail page
                    // for its contract, and any other value does nothing.
                    switch (InvoiceActivity.this.adapter.getData().get(position).getBillStatus()) {
                        case "1":
                            showToast(InvoiceActivity.this.adapter.getData().get(position).getTipContent());
                            break;
                        case "2":
                            showToast(InvoiceActivity.this.adapter.getData().get(position).getTipContent());

                            break;
                        case "3":
                            InvoiceDetailActivity.start(InvoiceActivity.this, InvoiceActivity.this.adapter.getData().get(position).getContractNo());

                            break;

                    }
                }
            }
        });


        // With auto load-more off, the next page is requested only when the user pulls up at the
        // end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts a new query. It removes the empty view left by an earlier empty
                // or failed first page and returns pageIndex to 1, so the result replaces the
                // list.
                emptyViewEnabled = true;
                adapter.removeEmptyView();
                pageIndex = 1;
                loadInvoices();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // totalCount is the count from the last response. For example, with pageSize 10
                // and a count of 25, page 3 gives 30 >= 25, so loading stops.
                if (pageIndex * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    loadInvoices();
                }
            }
        });
        // Both date rows send taps to onViewClick, which opens the picker for the matching date.
        binding.timeStartLayout.setOnClickListener(this);
        binding.timeEndLayout.setOnClickListener(this);


        Date date;
        // getInstance starts from the current moment; only the year, month and day are
        // overwritten.
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The default start is 2021-04-01, the same lower bound as setRange below. The time of
        // day is dropped by the yyyy-MM-dd format.
        c.set(java.util.Calendar.YEAR, 2021);
        c.set(java.util.Calendar.MONTH, java.util.Calendar.APRIL);
        c.set(java.util.Calendar.DATE, 1);
        date= c.getTime();


        binding.startDateText.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
        // The end date starts as today, so the first query covers 2021-04-01 up to today.
        binding.endDateText.setText(DateUtil.getCurrentDate());
        pageIndex = 1;
        // The logged parameters are the company id followed directly by pageIndex, then pageSize
        // and the two dates separated by slashes, tagged with the list endpoint path.
        AppUtils.logPageParams(tag, AppUtils.getLoginInfo().getCompId() + pageIndex + "/" + pageSize + "/" + binding.startDateText.getText().toString() + "/" + binding.endDateText.getText().toString(),
                "css-mobile/api/invoice/list");

        // The library Calendar takes 1-based months, and formatting with MM supplies them.
        // java.util APRIL is 3 but formats as "04", so the month set here is 4.
        startCalendar = new Calendar();
        startCalendar.setYear(Integer.valueOf(DateUtil.formatDate(date, "yyyy")));
        startCalendar.setMonth(Integer.valueOf(DateUtil.formatDate(date, "MM")));
        startCalendar.setDay(Integer.valueOf(DateUtil.formatDate(date, "dd")));

        endCalendar = new Calendar();
        // Loads page 1 for the default range. No refresh is running, so the callback ends it with
        // finishLoadMore.
        loadInvoices();
    }

    @Override
    protected void onViewClick(int viewId) {
        // Both pickers are anchored on the date bar; type 1 edits the start date and 2 edits the
        // end date.
        if (viewId == R.id.ll_time_start) {
            showDatePicker(binding.dateBarLayout, binding.startDateText, 1);
        }
        if (viewId == R.id.ll_time_end) {
            showDatePicker(binding.dateBarLayout, binding.endDateText, 2);
        }
    }


    /**
     * Opens a calendar popup anchored to view, with a new popup and new listeners built on every
     * call. A tapped day is written straight into btn. The search button checks the range, keeps
     * the day in startCalendar for type 1 or in endCalendar for any other type, and reloads from
     * page 1.
     */
    public void showDatePicker(View view, TextView btn, int type) {
        datePopup = new XPopup.Builder(this)
                //------以下均为XPopup通用Api------
                .atView(view)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //指定动画
                .asCustom(new PartShadowPopupView(InvoiceActivity.this) {

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.layout_calendarview;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();

                        CalendarView calendarView = findViewById(R.id.calendarView);
                        TextView calendMonth = findViewById(R.id.calend_month);
                        ImageView toPre = findViewById(R.id.topre);
                        ImageView toNext = findViewById(R.id.tonext);
                        TextView reset = findViewById(R.id.tv_reset);
                        TextView search = findViewById(R.id.tv_application);
                        // Days can be picked only from 2021-04-01 to today, the same lower bound
                        // as the default start date.
                        calendarView.setRange(2021, 4, 1, Integer.valueOf(DateUtil.formatCurrentTime("yyyy")), Integer.valueOf(DateUtil.formatCurrentTime("MM")), Integer.valueOf(DateUtil.formatCurrentTime("dd")));
                        // The label first shows the calendar's current month and is replaced by
                        // the saved month when a day has been saved for this end.
                        calendMonth.setText(calendarView.getCurYear() + "." + String.format("%02d", calendarView.getCurMonth()));
                        if (type == 1) {
                            calendarView.scrollToCalendar(startCalendar.getYear(), startCalendar.getMonth(), startCalendar.getDay());
                            if (startCalendar.getYear() != 0) {
                                calendMonth.setText(startCalendar.getYear() + "." + String.format("%02d", startCalendar.getMonth()));
                            }
                        } else {
                            calendarView.scrollToCalendar(endCalendar.getYear(), endCalendar.getMonth(), endCalendar.getDay());
                            if (endCalendar.getYear() != 0) {
                                calendMonth.setText(endCalendar.getYear() + "." + String.format("%02d", endCalendar.getMonth()));
                            }
                        }
                        toPre.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                calendarView.scrollToPre();

                            }
                        });
                        toNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                calendarView.scrollToNext();
                            }
                        });
                        // Reset jumps back to today, writes today's date into the chosen text and
                        // clears the saved day to year 0. It sends no request.
                        reset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.logPathEvent(tag, "12001");
                                MobclickAgent.onEvent(context, "invoice_reset");
                                calendarView.scrollToCurrent();
                                if (type == 1) {
                                    startCalendar = new Calendar();
                                    binding.startDateText.setText(DateUtil.getCurrentDate());
                                } else {
                                    endCalendar = new Calendar();
                                    binding.endDateText.setText(DateUtil.getCurrentDate());

                                }
                            }
                        });
                        search.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pageIndex is set before the log, so the logged parameters show
                                // page 1.
                                pageIndex = 1;

                                AppUtils.logObjectEvent(tag, "12002", pageIndex + "/" + pageSize + "/" + binding.startDateText.getText().toString() + "/" + binding.endDateText.getText().toString());
                                MobclickAgent.onEvent(context, "invoice_search");

                                Calendar calendar = calendarView.getSelectedCalendar();
                                if (type == 1) {
                                    startCalendar = calendar;
                                    // Both dates are read from the texts, which a tapped day has
                                    // already updated. With start 2021-06-10 and end 2021-05-01
                                    // the end is earlier, so a toast shows, the popup stays open
                                    // and nothing loads. Equal dates pass.
                                    long startDate = DateUtil.parseToMillis(InvoiceActivity.this.binding.startDateText.getText().toString(), "yyyy-MM-dd");
                                    long endDate = DateUtil.parseToMillis(InvoiceActivity.this.binding.endDateText.getText().toString(), "yyyy-MM-dd");
                                    if (endDate < startDate) {
                                        showToast("开始时间需小于结束时间");
                                        return;
                                    }
                                } else {
                                    endCalendar = calendar;

                                    long startDate = DateUtil.parseToMillis(InvoiceActivity.this.binding.startDateText.getText().toString(), "yyyy-MM-dd");
                                    long endDate = DateUtil.parseToMillis(InvoiceActivity.this.binding.endDateText.getText().toString(), "yyyy-MM-dd");
                                    if (endDate < startDate) {
                                        showToast("结束时间需大于开始时间");
                                        return;
                                    }
                                }
                                // Month and day are padded to two digits so the text parses back
                                // as yyyy-MM-dd; for example, year 2021, month 4 and day 5 give
                                // 2021-04-05.
                                btn.setText(calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay()));
                                // The popup is dismissed only after the request has been sent with
                                // pageIndex 1 and the new dates.
                                loadInvoices();
                                datePopup.dismiss();
                            }
                        });

                        // One-element arrays let the anonymous listener update these values,
                        // because captured locals must be effectively final.
                        int[] mCurrentPage = {-1};
                        int[] lastValue = {-1};
                        calendarView.getMonthViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                com.orhanobut.logger.Logger.d("position:" + position + "\npositionOffset:" + positionOffset + "\npositionOffsetPixels:" + positionOffsetPixels + "\nmCurrentPage:" + position
                                        + "\nlastValue:" + lastValue[0]);
                                // All four values match only when position, offset and pixel
                                // offset are 0 and the previous pixel offset was also 0. That
                                // means the pager is resting on its first page, which the range
                                // makes April 2021, and the toast repeats the lower limit if the
                                // label reads 2021.04.
                                if (position == lastValue[0] && position == positionOffset && position == positionOffsetPixels) {
                                    if (calendMonth.getText().toString().equals("2021.04")) {
                                        showToast("您好，目前系统仅支持查询2021/04/01之后的发票信息，若需查询此前记录，可联系您的客户经理。");
                                    }

                                }
                                if (positionOffset != 0) {
                                    //不等于0说明在滚动
                                    //position表示当前第几页面已经滚动过去了
                                    mCurrentPage[0] = position;
                                    if (lastValue[0] < positionOffsetPixels) {
                                        //表示往右滑动
                                        mCurrentPage[0] = lastValue[0] + 1;
                                    }

                                }
                                // lastValue keeps this callback's pixel offset so the next
                                // callback can compare against it.
                                lastValue[0] = positionOffsetPixels;

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        // Keeps the label on the month in view as the user pages with the arrows
                        // or by swiping.
                        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                            @Override
                            public void onMonthChange(int year, int month) {
                                calendMonth.setText(year + "." + String.format("%02d", month));
                                com.orhanobut.logger.Logger.d("InvoiceActivity 月份改变事件:" + year + "." + String.format("%02d", month));
                            }
                        });
                        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                            @Override
                            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                                com.orhanobut.logger.Logger.d("日期选择事件:" + calendar.getYear() + "--" + calendar.getMonth() + "--" + calendar.getDay()
                                        + "\n是否点击了日期:" + isClick + "标记内容:" + calendar.getScheme());
                                // Only a day tapped by the user changes the date text and the
                                // label; selections made in code are just logged.
                                if (isClick) {
                                    btn.setText(calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay()));
                                    calendMonth.setText(calendar.getYear() + "." + String.format("%02d", calendar.getMonth()));

                                }
                            }

                            @Override
                            public void onCalendarOutOfRange(Calendar calendar) {

                            }
                        });

                    }
                })
                .show();
    }

    /**
     * Sends the list request with the company id, pageIndex, pageSize and the two date texts as
     * they currently read.
     */
    private void loadInvoices() {
        // A new first page clears the no-more-data state left by an earlier query, so load-more
        // works again.
        if (pageIndex == 1) {
            binding.refreshLayout.setNoMoreData(false);
        }

        ApiManager.getInstance().fetchInvoiceList(AppUtils.getLoginInfo().getCompId(), pageIndex + "", pageSize + "", binding.startDateText.getText().toString(), binding.endDateText.getText().toString(), new SubscriberFactory() {
            @Override
            public void onNext(Object object) {
                onResult((InsuFaultProcessBean) object);
            }

            public void onResult(InsuFaultProcessBean invoices) {
                // totalCount is updated from every response, and load-more compares pageIndex *
                // pageSize against it.
                totalCount = invoices.getCount();

                // Ends a running refresh. Otherwise it ends a load-more, which is also the path
                // taken by the first load and by a search.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (pageIndex == 1) {
                    // An empty first page clears the list and shows an empty view with a tip
                    // asking for another date range.
                    if (invoices.getData().size() == 0) {
                        adapter.setList(new ArrayList<>());
                        View view = LayoutInflater.from(InvoiceActivity.this).inflate(R.layout.view_empty_invoice, null);
                        TextView tips = view.findViewById(R.id.tv_tips);
                        tips.setText("您好！未查到起租日介于此日期区间的合同，您可修改日期后重新查询，谢谢！");
                        tips.setVisibility(View.VISIBLE);
                        adapter.setList(new ArrayList<>());
                        adapter.setEmptyView(view);
                    } else {
                        adapter.setList(invoices.getData());
                    }

                } else {
                    // Later pages are appended to the rows already shown.
                    adapter.addData(invoices.getData());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A failed first page shows the same empty view as an empty result. A failed later
                // page steps pageIndex back, so the next load-more asks for that page again: if
                // page 3 fails, pageIndex returns to 2 and the next pull requests page 3.
                if (pageIndex == 1) {
                    adapter.setList(new ArrayList<>());
                    View view = LayoutInflater.from(InvoiceActivity.this).inflate(R.layout.view_empty_invoice, null);
                    TextView tips = view.findViewById(R.id.tv_tips);
                    tips.setText("您好！未查到起租日介于此日期区间的合同，您可修改日期后重新查询，谢谢！");
                    tips.setVisibility(View.VISIBLE);
                    adapter.setEmptyView(view);
                } else {
                    pageIndex--;
                }
            }

        });


    }

    /**
     * The page start here pairs with the page end in onPause under the same page name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("InvoiceQueryScreen");

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InvoiceQueryScreen");
    }
}
