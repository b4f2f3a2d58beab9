/*
 * Captures the Application when Android creates this provider and stores it in a static field for
 * code with no Context of its own. Every data operation is a no-op that returns null or -1.
 */
package com.zenvetia.base.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class UtilsContentProvider : ContentProvider() {

    companion object {
        /**
         * 提供 application 对象
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var application: Application
    }


    override fun onCreate(): Boolean {
        // The cast throws if the provider's context is null or is not an Application.
        application = context as Application
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
