/*
 * Screen for uploading a remittance voucher: the user picks a date, types an account name and adds
 * up to three images, then submit validates all three and posts them as one multipart request.
 * Images follow this path: the grid's add cell, then a storage-permission check, then an album
 * picker capped at three minus the current count, then Tiny compression. After compression, the
 * original paths go to the adapter for display and the compressed files go to selectedFiles for
 * upload, and later removals drop the same index from both. After every change, updateSubmitButton
 * recolours the submit button. A successful upload shows a tip dialog that finishes the screen and
 * opens the record list.
 */
package com.obdanor.customerservice.bundle.business.remit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.RemitBinding;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.EditTextFilters;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.DateUtil;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.util.ResourceUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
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

public class RemitActivity extends BaseTooBarActivity<RemitBinding, BasePresenterImpl> {

    private RemitImageAdapter imageAdapter;
    private com.bigkoo.pickerview.view.TimePickerView timePickerView;
    /**
     * Compressed files in the order they were added; these, not the adapter's original paths, are
     * what gets uploaded.
     */
    private List<File> selectedFiles;
    /**
     * Read by CalendarPopupView to dismiss itself; this class never assigns it.
     */
    BasePopupView popupView;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, RemitActivity.class));
    }


    @Override
    public void initBinding() {
        setTitleAndRightIcon("汇款凭证上传",
                "历史上传记录", R.mipmap.app_remit_record);
        rightTextView.setTextColor(Color.parseColor("#6090FF"));
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        // The header's right-hand text opens the upload history screen.
        RemitRecordActivity.start(this);
    }

    @Override
    public void initPresenter() {
        AppUtils.logPageParams(tag, "", "");

        binding.clearImageView.setOnClickListener(this::previewClearImage);
        binding.vagueImageView.setOnClickListener(this::previewVagueImage);
        binding.pointView.setOnClickListener(this::openRemitPoint);

        GridLayoutManager manager = new GridLayoutManager(context, 3);
        binding.imageRecyclerView.setLayoutManager(manager);
        binding.imageRecyclerView.setNestedScrollingEnabled(false);
        imageAdapter = new RemitImageAdapter(context, new ArrayList<>());
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        binding.imageRecyclerView.setAdapter(imageAdapter);
        // These three views share this activity as their click listener; onViewClick tells them
        // apart by id.
        binding.submitButton.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.timeView.setOnClickListener(this);
        EditTextFilters.addInputFilters(binding.accountNameEdit);
        binding.accountNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the submit button's look on every edit of the account name.
                updateSubmitButton();
            }
        });

        // Created here, so image picking and removal rely on initPresenter having run first.
        selectedFiles = new ArrayList<>();

        initDatePicker();

    }

    private void previewClearImage(View view) {
        // The bundled sample image is turned into a URI string so the album gallery can show it
        // like a picked file.
        String path = ResourceUtil.resourceToUri(context2, R.mipmap.img_clear_remit);
        ArrayList<String> clearImages = new ArrayList<>();
        clearImages.add(path);

        Album.gallery(context).checkedList(clearImages)
                .checkable(false)
                .widget(Widget.newDarkBuilder(context).title("预览").build())
                .currentPosition(0).start();
    }

    private void previewVagueImage(View view) {
        String path = ResourceUtil.resourceToUri(context2, R.mipmap.img_vague_remit);
        ArrayList<String> vagueImages = new ArrayList<>();
        vagueImages.add(path);

        Album.gallery(context).checkedList(vagueImages)
                .checkable(false)
                .widget(Widget.newDarkBuilder(context).title("预览").build())
                .currentPosition(0).start();
    }

    private void openRemitPoint(View view) {
        RemitPointActivity.start(this);
    }

    private void onImageItemClick(View itemView, int position) {
        List<String> imagePaths = imageAdapter.getImagePaths();
        ArrayList<String> previewImages = new ArrayList<>();
        for (String path : imagePaths) {
            previewImages.add(path);
        }

        // Positions inside the image list are real images; anything else opens the picker. With
        // two images, for example, position 2 is the add cell and leads to
        // requestStoragePermission.
        if (position > -1 && imagePaths.size() > position) {
            int id = itemView.getId();
            // The adapter sends clicks on both the image and its close icon here, so the view id
            // separates delete from preview.
            if (id == R.id.niv_community_release_image_close) {

                // Removes the same index from both lists so each compressed file stays paired with
                // its thumbnail.
                selectedFiles.remove(position);
                imageAdapter.removeImage(position);
                updateSubmitButton();
                return;
            } else {
                Album.gallery(context).checkedList(previewImages)
                        .checkable(false)
                        .widget(Widget.newDarkBuilder(context).title("预览").build())
                        .currentPosition(position).start();
            }
        } else {
            requestStoragePermission();
        }

    }


    private void requestStoragePermission() {
        // On API 30 and above, write permission is asked through the platform with request code
        // 1024, and the answer arrives in onRequestPermissionsResult. Older versions ask for read
        // and write through AndPermission, with callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openAlbum();
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1024);
            }
        } else {
            com.yanzhenjie.permission.AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(this::onStoragePermissionGranted)
                    .onDenied(this::onStoragePermissionDenied)
                    .start();
        }
    }


    private void onStoragePermissionGranted(List<String> permissions) {
        openAlbum();
    }

    private void onStoragePermissionDenied(List<String> permissions) {
        // The settings dialog appears only when the user has chosen never to be asked again; a
        // plain denial does nothing.
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            showPermissionDialog(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 is handled, and only its first result is checked. A denial there
        // always shows the dialog, unlike the AndPermission path.
        if (requestCode == 1024) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                openAlbum();
            } else {
                showPermissionDialog(this);
            }
        }
    }

    protected void openAlbum() {

        ImageMultipleWrapper albumWrapper = Album.image(this).multipleChoice();

        // selectCount keeps the total at three: with one image already chosen, the picker allows
        // two more, which matches the adapter's maxCount.
        albumWrapper.camera(true)
                .columnCount(3)
                .selectCount(3 - selectedFiles.size())
                .widget(Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .build())
                .onResult(this::onAlbumFilesSelected)
                .start();
    }

    private void onAlbumFilesSelected(ArrayList result) {
        ArrayList<String> items = new ArrayList<>();
        // The album result holds AlbumFile entries; only their paths go on to compression.
        for (AlbumFile object : (ArrayList<AlbumFile>) result) {
            items.add(object.getPath());
        }
        compressAndAddImages(items);
    }

    private void showPermissionDialog(final Context context) {
        new AlertDialog.Builder(context).setCancelable(false)
                .setTitle("我们需要以下权限")
                .setMessage("存储")
                .setPositiveButton("去设置", this::onPermissionDialogSettings)
                .setNegativeButton("退出", this::onPermissionDialogCancel)
                .show();
    }

    private void onPermissionDialogSettings(DialogInterface dialog, int which) {
        openPermissionSettings();
    }

    private void onPermissionDialogCancel(DialogInterface dialog, int which) {
        // Declining the permission dialog closes the whole screen.
        finish();
    }

    private void openPermissionSettings() {
        com.yanzhenjie.permission.AndPermission.with(this).runtime().setting().start(121);
    }


    private void compressAndAddImages(final ArrayList<String> imagePaths) {
        ArrayList<String> images;
        // Null input becomes an empty batch.
        if (imagePaths == null) {
            images = new ArrayList<>();
        } else {
            images = imagePaths;
        }

        String[] sourcePaths = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            sourcePaths[i] = images.get(i);
        }
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.size = 2048;
        Tiny.getInstance().source(sourcePaths).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                // Only a successful batch changes state. Original paths are appended to the
                // adapter and the compressed outputs to selectedFiles, both at the end.
                if (isSuccess) {
                    imageAdapter.addImages(images);

                    for (int i = 0; i < outfile.length; i++) {
                        selectedFiles.add(new File(outfile[i]));
                    }
                    updateSubmitButton();
                }
            }
        });
    }

    private void uploadVoucher(List<File> files) {

        try {  //构建参数
            Map<String, RequestBody> params = new HashMap<>();
            //构建服务器参数
            RequestBody compId = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getLoginInfo().getCompId());
            RequestBody custPhone = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getUserInfo().getCustPhone());
            RequestBody remitDate = RequestBody.create(MediaType.parse("text/plain"), binding.dateText.getText().toString());
            RequestBody remitAccount = RequestBody.create(MediaType.parse("text/plain"), binding.accountNameEdit.getText().toString());
            params.put("compId", compId);
            params.put("remitDate", remitDate);
            params.put("remitAccount", remitAccount);
            params.put("custPhone", custPhone);

            List<MultipartBody.Part> list = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Null or missing files are skipped, but i still advances, so part names can have
                // gaps, for example files[0] and files[2].
                if (file != null && file.exists()) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    list.add(MultipartBody.Part.createFormData("files[" + i + "]", file.getName(), requestFile));
                }
            }

            ApiManager.getInstance().uploadRemit(params, list, new SubscriberFactory(this) {
                @Override
                public void onNext(Object response) {
                    // The subscriber hands over an untyped object that is treated as a retrofit
                    // Response.
                    handleUploadResponse((Response) response);
                }

                public void handleUploadResponse(Response<Void> response) {
                    try {
                        ResponseBody errorBody = response.errorBody();
                        // 没有错误体即视为上传成功
                        if (errorBody == null) {
                            TipDialog tipDialog = new TipDialog("凭证上传成功，我司将在\n工作日2小时内处理完成", "");
                            tipDialog.setListener(this::finishAndOpenRecords);
                            tipDialog.show(getSupportFragmentManager());
                        } else {
                            // The error body is read as text and parsed as BaseResponse. Its
                            // message is shown when present; otherwise the raw text is shown,
                            // including when parsing gives null.
                            String errorText = errorBody.string();
                            com.newtouch.network.bean.BaseResponse errorResponse = GsonUtil.fromJson(errorText, com.newtouch.network.bean.BaseResponse.class);
                            if (errorResponse == null || StringUtil.isBlank(errorResponse.getMessage())) {
                                AppUtils.showToast(errorText);
                            } else {
                                AppUtils.showToast(errorResponse.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Closes this screen first, then opens the record list with context2.
                private void finishAndOpenRecords() {
                    finish();
                    RemitRecordActivity.start(context2);
                }
            });
        } catch (Exception e) {
        }

    }


    @Override
    protected void onViewClick(int id) {

        // The analytics events fire before validation, so every tap is counted. Checks run in
        // order: date, then account, then images, and the first missing one shows a toast and
        // stops.
        if (id == R.id.tv_update) {
            AppUtils.logObjectEvent(tag, "13501", "");
            MobclickAgent.onEvent(context, "remittance_voucher_upload");
            if (StringUtil.isBlank(binding.dateText.getText().toString())) {
                showToast("请选择汇款日期");
                return;
            }
            if (StringUtil.isBlank(binding.accountNameEdit.getText().toString())) {
                showToast("请输入汇款账户名称");
                return;
            }
            if (imageAdapter.getImagePaths().size() == 0) {
                showToast("请上传汇款凭证图片");
                return;
            }
            // Sends the compressed files, not the adapter's display paths.
            uploadVoucher(selectedFiles);
        }
        // Both the date text and the time icon open the same picker.
        if (id == R.id.tv_time || id == R.id.iv_time) {
            showDatePicker();
        }
    }



    /**
     * 时间选择器
     */
    private void initDatePicker() {
        Calendar startDate = Calendar.getInstance();
        // The range starts 100 years back, and the end and initial selection are the current time,
        // so future dates cannot be picked.
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 100);
        startDate.set(Calendar.MONTH, startDate.get(Calendar.MONTH));
        //系统当前时间
        Calendar endDate = Calendar.getInstance();

        timePickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is written as yyyy-MM-dd, the same shape CalendarPopupView
                // produces.
                binding.dateText.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                updateSubmitButton();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    private void showDatePicker() {
        timePickerView.show();
    }

    private void updateSubmitButton() {
        // Uses the same three conditions as submit validation, but it only changes the background;
        // submit still validates on its own.
        if (!StringUtil.isBlank(binding.dateText.getText().toString()) &&
                !StringUtil.isBlank(binding.accountNameEdit.getText().toString()) &&
                imageAdapter.getImagePaths().size() != 0) {
            binding.submitButton.setBackgroundResource(R.drawable.bg_application);
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.bg_up);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking for "RemitScreen", started here and ended in onPause.
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("RemitScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("RemitScreen");
    }

}
