/*
 * Tells list-loading code whether a request is a pull-down refresh or a pull-up load of more
 * items.
 */
package com.zenvetia.base.entity

enum class DataLoadType {
    /**
     * 下拉刷新的时候使用
     */
    ReFresh,
    /**
     * 上拉加载的时候使用
     */
    LoadMore,
}
