/*
 * Holds one selectable item: its id, its display text and a mutable state marking it as unselected
 * or as the start, inside or end of a selected range.
 */
package com.zenvetia.base.range

data class RangeEntity(
    val id: Int = 0,//唯一标示id
    val text: String="",//展示的文案
    var selectType: SelectType = SelectType.SELECT_NO//当前的选择状态
) {

    enum class SelectType {
        SELECT_NO,
        SELECT_RANGE_START,
        SELECT_RANGE_IN,
        SELECT_RANGE_END
    }
}
