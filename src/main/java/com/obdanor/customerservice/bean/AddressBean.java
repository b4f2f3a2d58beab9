/*
 * Gson model of a three-level region tree: province, then CityBean, then AreaBean, each carrying a
 * name, full name, code and location. Every string getter turns a missing value into "", and each
 * child getter creates and keeps an empty list. Callers can therefore walk the tree and fill
 * pickers without null checks. toString returns the name, so a list of these beans can feed a
 * picker directly. The two-argument constructor also lets the same type serve as a flat
 * name-and-code option.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区 (assets/address.json); 也用作只有名称和代码的选项
 */
public class AddressBean {

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "fullName")
    private String fullName;

    @SerializedName(value = "adCode")
    private String adCode;

    @SerializedName(value = "location")
    private String location;

    /**
     * The cities under this province. The field stays null when the JSON has no "child" key, until
     * getChild fills it in.
     */
    @SerializedName(value = "child")
    private List<CityBean> child;

    /**
     * No-argument constructor used when Gson builds the object from JSON.
     */
    public AddressBean() {
    }

    /**
     * Builds a flat option. fullName, location and child stay null, so their getters return "", ""
     * and an empty list.
     */
    public AddressBean(String name, String adCode) {
        this.name = name;
        this.adCode = adCode;
    }

    public String getName() {
        // A missing name reads as "", so toString never returns null to a picker.
        return name == null ? "" : name;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public String getAdCode() {
        return adCode == null ? "" : adCode;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public List<CityBean> getChild() {
        // The empty list is stored, not just returned. Later calls then give the same list, and
        // items added through it persist.
        if (child == null) {
            child = new ArrayList<>();
        }
        return child;
    }

    /**
     * The text a picker shows for this choice.
     */
    @Override
    public String toString() {
        return getName();
    }

    /**
     * The second level of the tree. Unlike the province, it has setters, so code can also build or
     * edit cities by hand.
     */
    public static class CityBean {

        @SerializedName(value = "name")
        private String name;

        @SerializedName(value = "fullName")
        private String fullName;

        @SerializedName(value = "adCode")
        private String adCode;

        @SerializedName(value = "location")
        private String location;

        /**
         * The districts of this city. getChild replaces null with a kept empty list, as at the
         * province level.
         */
        @SerializedName(value = "child")
        private List<AreaBean> child;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullName() {
            return fullName == null ? "" : fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getAdCode() {
            return adCode == null ? "" : adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public List<AreaBean> getChild() {
            if (child == null) {
                child = new ArrayList<>();
            }
            return child;
        }

        public void setChild(List<AreaBean> child) {
            this.child = child;
        }

        /**
         * The text a picker shows for this choice.
         */
        @Override
        public String toString() {
            return getName();
        }

        /**
         * The leaf level: it has the same four fields but no child list.
         */
        public static class AreaBean {

            @SerializedName(value = "name")
            private String name;

            @SerializedName(value = "fullName")
            private String fullName;

            @SerializedName(value = "adCode")
            private String adCode;

            @SerializedName(value = "location")
            private String location;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFullName() {
                return fullName == null ? "" : fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getAdCode() {
                return adCode == null ? "" : adCode;
            }

            public void setAdCode(String adCode) {
                this.adCode = adCode;
            }

            public String getLocation() {
                return location == null ? "" : location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            /**
             * The text a picker shows for this choice.
             */
            @Override
            public String toString() {
                return getName();
            }
        }
    }
}
