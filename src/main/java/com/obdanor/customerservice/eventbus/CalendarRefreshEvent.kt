/*
 * A payload-free event type posted to signal that calendar data should reload.
 */
package com.obdanor.customerservice.eventbus

class CalendarRefreshEvent
