/*
 * Pairs an int head value with a selected flag; the constructor sets both and the setters change
 * them, and no JSON names are declared.
 */
package com.obdanor.customerservice.bean;

import com.newtouch.network.bean.BaseBean;

public class SelectHeadBean extends BaseBean {
    private int head;
    private boolean isSelect;

    public SelectHeadBean(int head, boolean isSelect) {
        this.head = head;
        this.isSelect = isSelect;
    }

    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the field isSelect; the parameter has a different name, so this is not needed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
