/*
 * Stores the chosen functions as comma-separated ids under the FUNID preference and publishes
 * them, together with the remaining ones, through two LiveData. loadFunctions maps each stored id
 * to FunctionRegistry.functions by index, so the saved majID values must match registry positions,
 * and computeAllFunctions derives the rest from the registry.
 */
package com.obdanor.customerservice.bundle.business.function

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.base.preference.AppPreferences

class FunctionViewModel(application: Application) : AndroidViewModel(application) {
    val comFunLiveData: MutableLiveData<ArrayList<FunctionEntity>> =
        MutableLiveData<ArrayList<FunctionEntity>>()
    val allFunLiveData: MutableLiveData<ArrayList<FunctionEntity>> =
        MutableLiveData<ArrayList<FunctionEntity>>()

    fun loadFunctions() {
        val comFunList: MutableList<FunctionEntity> = java.util.ArrayList()
        val funId: String =
            AppPreferences.getInstance().getString("FUNID", "1,2,3,10,9,4,5,6")
        // dropLastWhile removes trailing empty pieces and the isNotEmpty check skips inner ones,
        // as in 1,,2. Every other piece must parse as an int within the registry's range.
        for (index in funId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()) {
            if (index.isNotEmpty()) comFunList.add(
                FunctionRegistry.functions[index.toInt()]
            )
        }

        comFunLiveData.value = comFunList as java.util.ArrayList<FunctionEntity>

    }

    fun computeAllFunctions(comFunList: ArrayList<FunctionEntity>) {
        val funList = FunctionRegistry.functions
        // Drops every selected entry and funList[0] (全部), which is never offered for selection.
        val functions = (funList - comFunList)
        allFunLiveData.value = (functions - funList[0]) as java.util.ArrayList<FunctionEntity>
    }

    fun saveFunctionIds(functionList: List<FunctionEntity>) {
        val builder = StringBuilder()
        for (entity in functionList) {
            builder.append(entity.majID)
            builder.append(",")
        }
        // Trims the trailing comma, so ids 1, 2 and 3 build "1,2,3," and are stored as "1,2,3". An
        // empty list appends nothing and skips the trim.
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        AppPreferences.getInstance().putString("FUNID", builder.toString())
    }
}
