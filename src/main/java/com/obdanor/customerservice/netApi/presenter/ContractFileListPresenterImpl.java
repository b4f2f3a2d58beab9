package com.obdanor.customerservice.netApi.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.obdanor.customerservice.bean.ContractFileListBean;
import com.obdanor.customerservice.bean.ContractListBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.ContractFileListContract;
import com.obdanor.customerservice.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the files of one contract through the contract list, filtered by its number.
 */
public class ContractFileListPresenterImpl extends ContractFileListContract.Presenter {
    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    /**
     * The view receives a file list for each emitted ContractListBean, followed by onRequestEnd
     * when the stream ends.
     */
    public void getContractFileList(String contractNo) {
        HashMap<String, String> map = new HashMap<>();
        // Login info must exist before this call, because compId and phone are read from
        // AppUtils.getLoginInfo() without a check.
        map.put("compId", AppUtils.getLoginInfo().getCompId());
        // Only page "1" with page size "10" is requested; nothing here asks for later pages.
        map.put("currentPage", "1");
        map.put("pageSize", "10");
        map.put("contractNo", contractNo);
        map.put("phone", AppUtils.getLoginInfo().getCustPhone());
        ApiManager.getInstance().fetchContractList(map, new SubscriberFactory<ContractListBean>() {
            @Override
            public void onNext(ContractListBean bean) {
                // Flattens court to file, appending each court's files in order; for example,
                // courts holding 2 and 1 files give a list of 3, with the first court's files
                // first.
                List<ContractFileListBean> list = new ArrayList<>();
                for (ContractListBean.CourtBean court : bean.getData()) {
                    for (ContractListBean.CourtBean.ContractDetailFile file : court.getContractDetailFileList()) {
                        // setFileType returns the item, so construction chains with it; the other
                        // five fields are set one by one.
                        ContractFileListBean item = new ContractFileListBean().setFileType(file.getFileType());
                        item.setFileId(file.getFileId());
                        item.setFileName(file.getFileName());
                        item.setFileContent(file.getFileContent());
                        item.setTrackingNum(file.getTrackingNum());
                        item.setModifyDate(file.getModifyDate());
                        list.add(item);
                    }
                }
                // An emission with no files still reaches the view, as an empty list.
                view.showContractList(list);
            }

            @Override
            public void onError(Throwable e) {
                // An Observer gets either onError or onComplete, never both, so onRequestEnd is
                // called once when the stream ends, after SubscriberFactory's own handling.
                super.onError(e);
                view.onRequestEnd();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.onRequestEnd();
            }
        });
    }
}
