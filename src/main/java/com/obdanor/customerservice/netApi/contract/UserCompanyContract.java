/*
 * Lets a presenter fetch the companies for a user account, or switch company using a string-keyed
 * request map. The view is told of each result through its own callback, and a failed load has a
 * separate callback.
 */
package com.obdanor.customerservice.netApi.contract;

import com.obdanor.customerservice.bean.UserCompanyBean;
import com.selmeria.library.basemvp.BasePresenter;
import com.selmeria.library.basemvp.ContextProvider;

import java.util.List;
import java.util.Map;

public interface UserCompanyContract {
    /**
     * Three separate outcomes: a company list, showLoadFailed, or showCompanySwitched.
     */
    interface View2 extends ContextProvider {
        void showCompanyList(List<UserCompanyBean> userCompanyBeans);
        void showCompanySwitched();

        void showLoadFailed();
    }

    abstract  class Presenter extends BasePresenter<View2>{
        public abstract void loadUserCompanies(String userAccount);
        public abstract void switchCompany(Map<String, String> requestMap);
    }
}
