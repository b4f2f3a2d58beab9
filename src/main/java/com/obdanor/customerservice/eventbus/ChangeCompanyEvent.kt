package com.obdanor.customerservice.eventbus

/**
 * The user switched to another company; receivers reload what belongs to the company.
 */
class ChangeCompanyEvent
