/*
 * Lets the user choose and reorder which functions appear in a four-column "common" grid, with all
 * functions shown in a second grid. The view model supplies both lists through LiveData, and the
 * observers push them into the two adapters. Tapping an item in either grid adds it to the other
 * adapter and recomputes the hint. Edit shows Cancel and Save and attaches the ItemTouchHelper to
 * the common grid. Cancel calls the view model's reset(), Save passes the common adapter's items
 * to saveFunctions(), and both detach the helper and leave edit mode.
 */
package com.obdanor.customerservice.content.business.function

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.obdanor.customerservice.R
import com.obdanor.customerservice.analytics.EventTracker
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.databinding.AdjustFunctionBinding
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl

class AdjustFunctionActivity : BaseTooBarActivity<AdjustFunctionBinding, BasePresenterImpl>() {
    override fun initStatusBar() {
        initToolBar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun getLayoutId(): Int = R.layout.activity_adjust_function

    /**
     * Obtained in initViewModel(), which initView() calls first so that observeLiveData() and the
     * button handlers can use it.
     */
    private lateinit var mViewModel: AdjustFunViewModel;
    private lateinit var adjustComFunAdapter: ComFunctionAdapter
    private lateinit var allFunAdapter: AllFunctionAdapter

    /**
     * Both lists are swapped for whatever the LiveData observers deliver, so they always match the
     * last emission.
     */
    private var comFunctions: ArrayList<FunctionItem> = ArrayList()
    private var allFunctions: ArrayList<FunctionItem> = ArrayList()


    override fun initView() {
        initViewModel()
        binding.ivBack.setOnClickListener { finish() }
        // One callback is shared by ComFunctionAdapter and the helper, but the helper is attached
        // only between Edit and Cancel or Save.
        var touchCallback = ItemTouchCallback()
        var itemTouchHelper = ItemTouchHelper(touchCallback)

        val comLayoutManager = GridLayoutManager(this, 4) //网格排列的布局管理器
        adjustComFunAdapter = ComFunctionAdapter(comFunctions, touchCallback)
        binding.rvComFunction.layoutManager = comLayoutManager
        binding.rvComFunction.adapter = adjustComFunAdapter

        val allLayoutManager = GridLayoutManager(this, 4) //网格排列的布局管理器
        allFunAdapter = AllFunctionAdapter(allFunctions)
        binding.rvAllFunction.layoutManager = allLayoutManager
        binding.rvAllFunction.adapter = allFunAdapter


        binding.tvEdit.setOnClickListener { onEditClick(itemTouchHelper, it) }

        // The hint is always based on the common adapter's count, whichever grid was tapped.
        adjustComFunAdapter.setOnItemClick { item ->
            allFunAdapter.addItem(item)
            updateHintText(adjustComFunAdapter.getItemCount())
        }

        allFunAdapter.setOnItemClick { item ->
            adjustComFunAdapter.addItem(item)
            updateHintText(adjustComFunAdapter.getItemCount())
        }

        binding.tvCancel.setOnClickListener { onCancelClick(itemTouchHelper, it) }
        binding.tvSave.setOnClickListener { onSaveClick(itemTouchHelper, it) }
        observeLiveData()
    }

    /**
     * notifyDataSetChanged() rebinds every cell so that the new edit flag shows in both grids.
     */
    private fun onEditClick(itemTouchHelper: ItemTouchHelper, view: View) {
        adjustComFunAdapter.setEditMode(true)
        adjustComFunAdapter.notifyDataSetChanged()
        allFunAdapter.setEditMode(true)
        allFunAdapter.notifyDataSetChanged()

        showEditButtons()

        itemTouchHelper.attachToRecyclerView(binding.rvComFunction)
        EventTracker.track(mActivity, "17202")
    }

    /**
     * Unlike Save, this path does not pass the adapter's items to saveFunctions(); it calls
     * reset() on the view model instead.
     */
    private fun onCancelClick(itemTouchHelper: ItemTouchHelper, view: View) {
        EventTracker.track(mActivity, "17204")

        showNormalButtons()

        adjustComFunAdapter.setEditMode(false)
        adjustComFunAdapter.notifyDataSetChanged()
        allFunAdapter.setEditMode(false)
        allFunAdapter.notifyDataSetChanged()

        mViewModel.reset()
        // Passing null detaches the helper, so items cannot be dragged outside edit mode.
        itemTouchHelper.attachToRecyclerView(null)
    }

    /**
     * The adapter's current items are saved, so they include the order from dragging and any items
     * added by tapping.
     */
    private fun onSaveClick(itemTouchHelper: ItemTouchHelper, view: View) {
        showNormalButtons()

        adjustComFunAdapter.setEditMode(false)
        adjustComFunAdapter.notifyDataSetChanged()
        allFunAdapter.setEditMode(false)
        allFunAdapter.notifyDataSetChanged()

        mViewModel.saveFunctions(adjustComFunAdapter.items)
        itemTouchHelper.attachToRecyclerView(null)
        EventTracker.track(mActivity, "17203")
    }

    /**
     * The count is the full function list size minus one minus i; for example, 12 functions and i
     * = 4 gives 12 - 1 - 4 = 7.
     */
    private fun updateHintText(i: Int) {
        var string = "您还可以将${FunctionHelper.getFunctionList().size - 1 - i}个功能添加至" + "精选服务"
        var p1 = string.indexOf("将")
        var p3 = string.indexOf("个")
        var spannable = SpannableString(string)
        var colorSpan = ForegroundColorSpan(Color.RED)
        // The span starts just after 将 and ends before 个, so only the digits of the count are
        // colored red.
        spannable.setSpan(colorSpan, p1 + 1, p3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvHint.setText(spannable)
    }

    /**
     * reset() is called right after the view model is obtained, before observeLiveData() registers
     * the observers.
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(AdjustFunViewModel::class.java)
        mViewModel.reset()
    }

    private fun observeLiveData() {
        // Every emission of the common list is also passed straight to saveFunctions() and updates
        // the hint with the list's size.
        mViewModel.comFunctionsLiveData.observe(this) { functions ->
            comFunctions = functions
            adjustComFunAdapter.setData(comFunctions)
            mViewModel.saveFunctions(comFunctions)
            updateHintText(comFunctions.size)
        }
        mViewModel.allFunctionsLiveData.observe(this) { functions ->
            allFunctions = functions
            allFunAdapter.setData(functions)
        }
    }

    private fun showEditButtons() {
        binding.ivBack.visibility = View.GONE
        binding.tvEdit.visibility = View.GONE
        binding.tvCancel.visibility = View.VISIBLE
        binding.tvSave.visibility = View.VISIBLE
    }

    private fun showNormalButtons() {
        binding.ivBack.visibility = View.VISIBLE
        binding.tvEdit.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.GONE
        binding.tvSave.visibility = View.GONE
    }

    companion object

}
