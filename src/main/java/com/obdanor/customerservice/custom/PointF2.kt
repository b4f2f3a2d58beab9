package com.obdanor.customerservice.custom

/**
 * 代表点的类
 * @param x 横坐标
 * @param y 纵坐标
 */
class PointF2(val x: Float, val y: Float)
