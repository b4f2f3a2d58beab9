/*
 * Private holder wrapping a nullable File, optionally set at construction.
 */
package com.obdanor.customerservice.util

import java.io.File

private class FileHolder {
    var file: File? = null

    constructor() {
    }

    constructor(file: File?) {
        this.file = file
    }

}
