/*
 * Each constant pairs a fixed category code with its tab title. Both values are final, so they
 * cannot change at run time.
 */
package com.obdanor.customerservice.enumEntity;

/**
 * 资讯分类: type 是请求资讯列表时的 category, typeName 是标签页标题
 */
public enum NewTypeEnum {
    TRADE_POLICY("1", "行业政策"),
    MANAGE_KNOW("2", "经营知识"),
    ZHONGLI_NEW("3", "公司新闻"),
    /**
     * The declaration order is also the order in which values() returns the constants.
     */
    ZHONGLI_PRODUCT("4", "公司产品");

    private final String type;
    private final String typeName;

    NewTypeEnum(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
