/*
 * Lets a customer upload images of a remittance voucher together with a remittance date and an
 * account name. On start it fetches remittance info to prefill the date and fill the account-name
 * picker, and it builds a date picker that runs from a hundred years back up to today. Picking
 * images goes through a storage and camera permission check, the album picker, and compression.
 * The result is appended both to the adapter (original paths, used for display) and to imageFiles
 * (compressed files, used for upload). Each change to the date, the account name or the image list
 * calls refreshSubmitButton, and the submit click checks the same three fields again before it
 * sends a multipart upload; on success a dialog closes this screen and opens the upload history.
 */
package com.obdanor.customerservice.content.business.remit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.AddressBean;
import com.obdanor.customerservice.databinding.ActivityRemitBinding;
import com.obdanor.customerservice.dialog.ExplainDialog;
import com.obdanor.customerservice.dialog.MessageDialog;
import com.obdanor.customerservice.netApi.ApiClient;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.utils.EventTracker;
import com.obdanor.customerservice.utils.SettingsNavigator;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.utils.DateUtils;
import com.selmeria.library.utils.JsonUtils;
import com.selmeria.library.utils.StringUtils;
import com.selmeria.library.utils.ToastUtils;
import com.newtouch.network.bean.ErrorBean;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.utils.ImageUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Views registered with setOnClickListener(this) are handled by id in onViewClick; the base
 * presenter type is used because the screen has no presenter of its own.
 */
public class RemitActivity extends BaseTooBarActivity<ActivityRemitBinding, BasePresenterImpl> {
    /**
     * Built once by initTimePicker during initViews, so showTimePicker depends on initViews having
     * run.
     */
    private TimePickerView timePicker;
    /**
     * Stays null until loadRemitInfo returns a non-empty account list, which is why
     * showAccountPicker checks it first.
     */
    private OptionsPickerView optionsPicker;
    private ImageAdapter imageAdapter;
    /**
     * Holds the compressed files in the same order as the adapter's display paths; this is the
     * list that uploadVoucher sends.
     */
    private List<File> imageFiles;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RemitActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initToolbar() {
        // The right-hand title text and icon lead to onTitleRightClick, which opens the upload
        // history.
        initTitleBar("汇款凭证上传", "历史上传记录", R.mipmap.app_remit_record);
        tvRight.setTextColor(Color.parseColor("#6090FF"));
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        RemitRecordActivity.start(this);
    }

    @Override
    public void initViews() {
        EventTracker.onPageEvent(activity, "", "");
        // The request is asynchronous; its result later writes tvTime and etAccountName and
        // creates optionsPicker.
        loadRemitInfo();
        ((ActivityRemitBinding) this.binding).ivClearSample.setOnClickListener(this::previewClearSample);
        ((ActivityRemitBinding) this.binding).ivVagueSample.setOnClickListener(this::previewVagueSample);
        ((ActivityRemitBinding) this.binding).tvGuide.setOnClickListener(this::openFunctionGuide);

        // Three columns, matching the limit of three images that pickImages enforces.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        ((ActivityRemitBinding) this.binding).recyclerView.setLayoutManager(manager);
        ((ActivityRemitBinding) this.binding).recyclerView.setNestedScrollingEnabled(false);

        // Starts empty; images are added only in the compressImages callback and removed only in
        // onImageItemClick.
        imageAdapter = new ImageAdapter(context, new ArrayList<>());
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        ((ActivityRemitBinding) this.binding).recyclerView.setAdapter(imageAdapter);

        ((ActivityRemitBinding) this.binding).tvUpdate.setOnClickListener(this);
        ((ActivityRemitBinding) this.binding).tvTime.setOnClickListener(this);
        ((ActivityRemitBinding) this.binding).ivTime.setOnClickListener(this);

        ((ActivityRemitBinding) this.binding).etAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged reacts, so any edit, including setText from the prefill or
                // from the picker, re-evaluates the submit button.
                refreshSubmitButton();
            }
        });

        // Created here, before any click can reach onImageItemClick or pickImages, because both
        // read its size.
        imageFiles = new ArrayList<>();

        ((ActivityRemitBinding) this.binding).ivAccountName.setOnClickListener(this::showAccountPicker);

        initTimePicker();
    }

    /**
     * Resolves the bundled sample image to a file path and shows it alone in a gallery where
     * nothing can be selected.
     */
    private void previewClearSample(View view) {
        String tempPath = ImageUtils.getResourcePath(activityContext, R.mipmap.img_clear_remit);
        ArrayList<String> m_path = new ArrayList<>();
        m_path.add(tempPath);
        Widget widget = Widget.newDarkBuilder(context).title("预览").build();
        GalleryWrapper wrapper = (GalleryWrapper) Album.gallery(context).checkedList(m_path).checkable(false);
        wrapper.widget(widget).currentPosition(0).start();
    }

    /**
     * Same flow as previewClearSample, but for the other sample resource.
     */
    private void previewVagueSample(View view) {
        String tempPath = ImageUtils.getResourcePath(activityContext, R.mipmap.img_vague_remit);
        ArrayList<String> m_path = new ArrayList<>();
        m_path.add(tempPath);
        Widget widget = Widget.newDarkBuilder(context).title("预览").build();
        GalleryWrapper wrapper = (GalleryWrapper) Album.gallery(context).checkedList(m_path).checkable(false);
        wrapper.widget(widget).currentPosition(0).start();
    }

    private void openFunctionGuide(View view) {
        FunctionGuideActivity.start(this, 2);
    }

    /**
     * Position decides the action: with two images, positions 0 and 1 either delete or preview,
     * while position 2 or -1 falls through to adding more images.
     */
    private void onImageItemClick(View view, int position) {
        List<String> imgs = imageAdapter.getImages();
        // The gallery receives its own ArrayList copy of the adapter's paths.
        ArrayList<String> images = new ArrayList<>();
        for (String path : imgs) {
            images.add(path);
        }

        if (position > -1 && imgs.size() > position) {
            int id = view.getId();
            // The close icon removes the same position from imageFiles and from the adapter, which
            // keeps the two lists aligned for later removals and for upload.
            if (id == R.id.niv_community_release_image_close) {
                imageFiles.remove(position);
                imageAdapter.removeImage(position);
                refreshSubmitButton();
            } else {
                // Opens the preview at the clicked image, with the whole list available for
                // swiping.
                Widget widget = Widget.newDarkBuilder(context).title("预览").build();
                GalleryWrapper wrapper = (GalleryWrapper) Album.gallery(context).checkedList(images).checkable(false);
                wrapper.widget(widget).currentPosition(position).start();
            }
        } else {
            // Clicking outside the existing images adds new ones
            checkStoragePermission();
        }
    }

    private void showAccountPicker(View view) {
        // A tap before the request returns, or after an empty account list, does nothing.
        if (optionsPicker != null) {
            optionsPicker.show();
        }
    }

    /**
     * Description 获取汇款信息
     */
    private void loadRemitInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("compId", EventTracker.getCompanyInfo().getCompId());
        ApiClient.getInstance().getRemitInfo(params, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                // The response object is cast to RemitInfo and applied to the views.
                handleResult((RemitInfo) o);
            }

            public void handleResult(RemitInfo remitInfo) {
                ((ActivityRemitBinding) binding).tvTime.setText(remitInfo.getRemitDate());
                showAccountNames(remitInfo.getAccountNames());
            }
        });
    }

    /**
     * Description 汇款开户账号
     */
    private void showAccountNames(ArrayList<String> names) {
        // With an empty list only a toast appears; the account field and optionsPicker stay as
        // they were.
        if (names.isEmpty()) {
            ToastUtils.showToast(this, "暂无记录");
            return;
        }
        ((ActivityRemitBinding) binding).etAccountName.setText(names.get(0));

        // Each name fills both AddressBean fields so that the list can feed the options picker.
        final ArrayList<AddressBean> items = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            items.add(new AddressBean(names.get(i), names.get(i)));
        }

        // options1 is the selected row index into items; the picker cannot be dismissed by
        // touching outside it.
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ((ActivityRemitBinding) binding).etAccountName.setText(items.get(options1).getName());
            }
        })
                .setTitleText("汇款账户名称")
                .setOutSideCancelable(false)
                .setCyclic(false, false, false)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .isDialog(true)
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Single-level picker: there is no second or third column.
        optionsPicker.setPicker(items, null, null);
    }

    private void checkStoragePermission() {
        // Only the write permission is checked; if it is already granted, the explanation dialog
        // and the request are skipped.
        int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            pickImages();
        } else {
            // The explanation stays on screen while the system request is pending and is dismissed
            // in both result callbacks.
            final ExplainDialog explainDialog = new ExplainDialog(R.string.permission_storage_title, R.string.permission_storage);
            explainDialog.show(this.getSupportFragmentManager());

            AndPermission.with(this).runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .onGranted(grantedPermissions -> onPermissionGranted(explainDialog, grantedPermissions))
                    .onDenied(deniedPermissions -> onPermissionDenied(explainDialog, deniedPermissions))
                    .start();
        }
    }

    private void onPermissionGranted(ExplainDialog explainDialog, List<String> grantedPermissions) {
        // The isVisible guard avoids dismissing a dialog that is no longer shown.
        if (explainDialog.isVisible()) {
            explainDialog.dismiss();
        }
        pickImages();
    }

    private void onPermissionDenied(ExplainDialog explainDialog, List<String> deniedPermissions) {
        if (explainDialog.isVisible()) {
            explainDialog.dismiss();
        }
        // Write access is checked again, so a denial of only camera or read still lets picking go
        // ahead; otherwise a rationale that points to settings is shown.
        int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            pickImages();
        } else {
            showPermissionRationale(this, deniedPermissions);
        }
    }

    /**
     * The selection limit is 3 minus the files already held: with one image kept, up to two more
     * can be chosen. The camera is offered inside the picker.
     */
    protected void pickImages() {
        Widget widget = Widget.newDarkBuilder(this).title("选择图片").build();
        ((ImageMultipleWrapper) ((ImageMultipleWrapper) Album.image(this).multipleChoice()).camera(true)
                .columnCount(3).selectCount(3 - imageFiles.size())
                .widget(widget))
                .onResult(this::onImagesPicked)
                .start();
    }

    /**
     * Only the file paths are kept; they go to compression, whose result arrives later through a
     * callback.
     */
    private void onImagesPicked(ArrayList<AlbumFile> images) {
        ArrayList<String> paths = new ArrayList<>();
        for (AlbumFile cameraImage : images) {
            paths.add(cameraImage.getPath());
        }
        compressImages(paths);
    }

    private void showPermissionRationale(Context context, List<String> permissions) {
        // Permission names become readable labels joined with commas, and the last comma is
        // removed: labels A and B give "A,B," and then "A,B".
        List<String> permissionNames = Permission.transformText(context, permissions);
        StringBuilder builder = new StringBuilder();
        for (String name : permissionNames) {
            builder.append(name).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);

        // The dialog cannot be cancelled; one button opens the app settings and the other only
        // closes the dialog.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("需要以下权限才能继续使用")
                .setMessage(builder.toString())
                .setPositiveButton("去设置", this::goToSettings)
                .setNegativeButton("退出", RemitActivity::dismissDialog)
                .show();
    }

    private void goToSettings(DialogInterface dialog, int which) {
        openAppSettings();
    }

    /**
     * Static because it needs nothing but the dialog it closes.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openAppSettings() {
        SettingsNavigator.INSTANCE.openSettings(this);
    }

    /**
     * Description 图片压缩
     */
    private void compressImages(ArrayList<String> paths) {
        // A null list becomes empty, so the compressor receives an empty array instead of failing
        // on null.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        // The paths are copied into an array because the compressor's source takes a String array.
        String[] urls = new String[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            urls[i] = paths.get(i);
        }
        Tiny.FileCompressOptions option = new Tiny.FileCompressOptions();
        option.size = 2048.0F;
        // paths is reassigned above, so it is not effectively final and cannot be captured by the
        // anonymous callback; $paths holds it instead.
        ArrayList<String> $paths = paths;
        Tiny.getInstance().source(urls).batchAsFile().withOptions(option).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                // On failure nothing is added and the button is not refreshed, so the picked
                // images never appear.
                if (isSuccess) {
                    // The adapter receives the original paths while imageFiles receives the
                    // compressed outputs; both are appended in the same callback, so positions
                    // match when there is one output per input.
                    imageAdapter.addImages($paths);
                    for (int i = 0; i < outfile.length; i++) {
                        imageFiles.add(new File(outfile[i]));
                    }
                    refreshSubmitButton();
                }
            }
        });
    }

    /**
     * Description 汇款凭证
     */
    private void uploadVoucher(List<File> files) {
        try {
            Map<String, RequestBody> params = new HashMap<>();
            // Every field part is text/plain and is keyed by its map name; the date is sent as
            // shown in tvTime.
            RequestBody compId = RequestBody.create(MediaType.parse("text/plain"), EventTracker.getCompanyInfo().getCompId());
            RequestBody custPhone = RequestBody.create(MediaType.parse("text/plain"), EventTracker.getUserInfo().getCustPhone());
            RequestBody remitDate = RequestBody.create(MediaType.parse("text/plain"), ((ActivityRemitBinding) binding).tvTime.getText().toString());
            RequestBody remitAccount = RequestBody.create(MediaType.parse("text/plain"), ((ActivityRemitBinding) binding).etAccountName.getText().toString());
            params.put("compId", compId);
            params.put("remitDate", remitDate);
            params.put("remitAccount", remitAccount);
            params.put("custPhone", custPhone);
            List<MultipartBody.Part> fileParams = new ArrayList<>();
            // Parts are named files[i] by list index, and missing files are skipped without
            // renumbering: if the second of three is missing, files[0] and files[2] are sent.
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                if (file != null && file.exists()) {
                    RequestBody path = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    fileParams.add(MultipartBody.Part.createFormData("files[" + i + "]", file.getName(), path));
                }
            }
            // Unlike loadRemitInfo, this subscriber is given the activity.
            ApiClient.getInstance().uploadRemitVoucher(params, fileParams, new SubscriberFactory(this) {
                @Override
                public void onNext(Object o) {
                    handleResponse((Response) o);
                }

                public void handleResponse(Response<Void> response) {
                    try {
                        ResponseBody body = response.errorBody();
                        // A null errorBody is treated as success.
                        if (null == body) {
                            MessageDialog dialog = new MessageDialog("凭证上传成功，我司将在\n工作日2小时内处理完成", "");
                            dialog.setOnConfirmListener(() -> finishAndOpenRecords());
                            dialog.show(RemitActivity.this.getSupportFragmentManager());
                        } else {
                            // Reads the error body and shows its JSON message field; if that
                            // cannot be parsed or is empty, the raw text is shown.
                            String result = body.string();
                            ErrorBean errorBean = JsonUtils.fromJson(result, ErrorBean.class);
                            if (errorBean != null && !StringUtils.isEmpty(errorBean.getMessage())) {
                                EventTracker.showToast(errorBean.getMessage());
                            } else {
                                EventTracker.showToast(result);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Closes this screen first and then opens the history using activityContext.
                private void finishAndOpenRecords() {
                    RemitActivity.this.finish();
                    RemitRecordActivity.start(RemitActivity.this.activityContext);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onViewClick(int id) {
        // Sends both tracking events, then checks date, account name and image count in that
        // order; the first one missing shows a toast and stops. refreshSubmitButton only recolours
        // the button, so this is the check that blocks an incomplete upload.
        if (id == R.id.tv_update) {
            EventTracker.onClickEvent(activity, "13501", "");
            MobclickAgent.onEvent(context, "remittance_voucher_upload");
            if (StringUtils.isEmpty(((ActivityRemitBinding) binding).tvTime.getText().toString())) {
                showToast("请选择汇款日期");
                return;
            }
            if (StringUtils.isEmpty(((ActivityRemitBinding) binding).etAccountName.getText().toString())) {
                showToast("请输入汇款账户名称");
                return;
            }
            // The adapter's image count is checked, but imageFiles is what gets uploaded.
            if (imageAdapter.getImages().size() == 0) {
                showToast("请上传汇款凭证图片");
                return;
            }
            uploadVoucher(imageFiles);
        }

        // Both the date text and its icon open the same picker.
        if (id == R.id.tv_time || id == R.id.iv_time) {
            showTimePicker();
        }
    }

    private void initTimePicker() {
        // The range starts a hundred years back on the same month and day: from today in year Y
        // the earliest date is in year Y-100.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) - 100);
        startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));
        // The current time is both the end of the range and the initial selection, so no future
        // date can be picked.
        Calendar endCalendar = Calendar.getInstance();

        // Only year, month and day are shown; the chosen date is written as yyyy-MM-dd and the
        // button is refreshed.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((ActivityRemitBinding) binding).tvTime.setText(DateUtils.format(date, "yyyy-MM-dd"));
                refreshSubmitButton();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setRangDate(startCalendar, endCalendar).setDate(endCalendar)
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    private void showTimePicker() {
        timePicker.show();
    }

    /**
     * The button gets bg_application only when date, account name and at least one image are all
     * present; otherwise it gets bg_up.
     */
    private void refreshSubmitButton() {
        if (StringUtils.isEmpty(((ActivityRemitBinding) binding).tvTime.getText().toString())
                || StringUtils.isEmpty(((ActivityRemitBinding) binding).etAccountName.getText().toString())
                || imageAdapter.getImages().size() == 0) {
            ((ActivityRemitBinding) binding).tvUpdate.setBackgroundResource(R.drawable.bg_up);
        } else {
            ((ActivityRemitBinding) binding).tvUpdate.setBackgroundResource(R.drawable.bg_application);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session and page start here are paired with the matching end calls in
        // onPause.
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("RemitScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("RemitScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }
}
