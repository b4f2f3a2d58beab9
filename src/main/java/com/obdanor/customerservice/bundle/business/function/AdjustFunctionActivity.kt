/*
 * Shows two four-column grids of service functions, the chosen ones on top and the rest below, and
 * lets the user rearrange them. FunctionViewModel loads the chosen list from preferences. Its
 * observer refills the top adapter and asks the view model to derive the remaining entries, whose
 * own observer refills the lower adapter. Edit mode enables taps that move an entry between the
 * grids through the two listeners wired here, and it attaches drag reordering to the top grid
 * only. Save writes the top grid's order back, while cancel drops changes by reloading from
 * preferences.
 */
package com.obdanor.customerservice.bundle.business.function

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.AdjustFunBinding
import com.obdanor.customerservice.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.umeng.analytics.MobclickAgent

class AdjustFunctionActivity : BaseTooBarActivity<AdjustFunBinding, BasePresenterImpl>() {

    private lateinit var mViewModel: FunctionViewModel
    private lateinit var adjustComFunAdapter: ComFunctionAdapter
    private lateinit var allFunAdapter: EditFunctionAdapter
    /**
     * Each comFunLiveData emission replaces this list, and the top adapter is given that same
     * object, so its deletes, adds and drags act on this list.
     */
    private var comFunList = arrayListOf<FunctionEntity>()
    private var allFunList = arrayListOf<FunctionEntity>()
    override fun getLayoutId(): Int {
        return R.layout.activity_adjust_function
    }

    override fun initBinding() {
        hideToolbar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    /**
     * Order matters: initViewModel creates mViewModel and starts loading, both adapters exist
     * before observeFunctions attaches the observers that feed them, and the lists first handed to
     * the adapters are replaced once data arrives.
     */
    override fun initPresenter() {
        initViewModel()
        binding.closeButton.setOnClickListener { v -> onCloseClick(v) }
        // One callback instance is shared: the adapter installs its move handler in it and the
        // helper drives it, so dragging only needs the helper attached.
        val itemMoveCallBack = ItemMoveCallback()
        val itemtouchHelper = ItemTouchHelper(itemMoveCallBack)
        val gridLayoutManager = GridLayoutManager(this, SPAN_COUNT)
        adjustComFunAdapter = ComFunctionAdapter(comFunList, itemMoveCallBack)
        binding.comFunRecyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = adjustComFunAdapter
        }
        val gridManager = GridLayoutManager(this, SPAN_COUNT)
        allFunAdapter = EditFunctionAdapter(allFunList)
        binding.allFunRecyclerView.apply {
            layoutManager = gridManager
            adapter = allFunAdapter
        }
        binding.editButton.setOnClickListener { v -> onEditClick(itemtouchHelper, v) }
        // Edit-mode taps move an entry across the grids, and both paths recount the tip from the
        // top adapter because its size is what changed.
        allFunAdapter.editAddFunClickListener = { functionEntity ->
            adjustComFunAdapter.addItem(functionEntity)
            updateTip(adjustComFunAdapter.itemCount)
        }
        adjustComFunAdapter.editDeleteFunClickListener = { functionEntity ->
            allFunAdapter.insertSorted(functionEntity)
            updateTip(adjustComFunAdapter.itemCount)
        }
        binding.cancelButton.setOnClickListener { v -> onCancelEditClick(itemtouchHelper, v) }
        binding.saveButton.setOnClickListener {v -> onSaveClick(itemtouchHelper, v) }
        observeFunctions()
    }

    private fun onCloseClick(v: View){
        finish()
    }

    private fun onEditClick(itemtouchHelper: ItemTouchHelper, v: View){
        // Edit mode is only a flag inside each adapter, so the notifyDataSetChanged calls are what
        // redraw both grids in the new mode.
        adjustComFunAdapter.setEditMode(true)
        adjustComFunAdapter.notifyDataSetChanged()
        allFunAdapter.setEditMode(true)
        allFunAdapter.notifyDataSetChanged()
        showEditButtons()
        // Dragging works only while the helper is attached, so it is bound here and detached with
        // null on save or cancel.
        itemtouchHelper.attachToRecyclerView(binding.comFunRecyclerView)
        AppUtils.logPathEvent(tag,"17202")
        MobclickAgent.onEvent(this@AdjustFunctionActivity,"all_func_eidt")
    }

    private fun onCancelEditClick(itemtouchHelper: ItemTouchHelper, v: View){
        AppUtils.logPathEvent(tag,"17204")
        MobclickAgent.onEvent(this@AdjustFunctionActivity,"all_func_cancel")
        showBrowseButtons()
        adjustComFunAdapter.setEditMode(false)
        adjustComFunAdapter.notifyDataSetChanged()
        allFunAdapter.setEditMode(false)
        allFunAdapter.notifyDataSetChanged()
        // Discards unsaved moves: reloading from preferences emits a fresh top list, and its
        // observer also rebuilds the lower grid.
        mViewModel.loadFunctions()
        itemtouchHelper.attachToRecyclerView(null)
    }

    private fun onSaveClick(itemtouchHelper: ItemTouchHelper, v: View){
        showBrowseButtons()
        adjustComFunAdapter.setEditMode(false)
        adjustComFunAdapter.notifyDataSetChanged()
        allFunAdapter.setEditMode(false)
        allFunAdapter.notifyDataSetChanged()
        // Persists the top grid in its current order, including drags, and no reload follows
        // because the adapters already show this state.
        mViewModel.saveFunctionIds(adjustComFunAdapter.getFunctionList())
        itemtouchHelper.attachToRecyclerView(null)
        AppUtils.logPathEvent(tag,"17203")
        MobclickAgent.onEvent(this@AdjustFunctionActivity,"all_fun_save")
    }

    private fun updateTip(selectedCount: Int){
        // One is subtracted because registry entry 0 is never offered for selection (see
        // computeAllFunctions); a registry of 12 with 8 chosen gives 12 - 1 - 8 = 3.
        val comNum: Int = FunctionRegistry.functions.size - 1 - selectedCount
        val comFunNumStr = "您还可以将${comNum}个功能添加至精选服务"
        val spannableString = SpannableString(comFunNumStr)
        val startIndex: Int = comFunNumStr.indexOf("将")
        val endIndex: Int = comFunNumStr.indexOf("个")
        // Colors only the count: with comNum 3 the span runs from just after 将 up to 个, which
        // covers the 3, and a two-digit count is covered the same way.
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED), startIndex+1, endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tipText.text = spannableString
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(FunctionViewModel::class.java)
        mViewModel.loadFunctions()
    }

    private fun observeFunctions(){
        // The lower list is derived here from each new top list, so a load or reload refreshes
        // both grids in turn.
        mViewModel.comFunLiveData.observe(this) {
            comFunList = it
            adjustComFunAdapter.updateList(comFunList)
            mViewModel.computeAllFunctions(comFunList)
            updateTip(comFunList.size)
        }
        // Keeps the field pointing at the list the lower adapter now shows.
        mViewModel.allFunLiveData.observe(this) { functionEntities ->
            allFunList = functionEntities
            allFunAdapter.updateItems(functionEntities)
        }
    }

    private fun showEditButtons(){
        binding.closeButton.visibility = View.GONE
        binding.editButton.visibility = View.GONE
        binding.cancelButton.visibility = View.VISIBLE
        binding.saveButton.visibility = View.VISIBLE
    }

    private fun showBrowseButtons(){
        binding.closeButton.visibility = View.VISIBLE
        binding.editButton.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.GONE
        binding.saveButton.visibility = View.GONE
    }

    companion object {
        private const val SPAN_COUNT = 4 // 每行的列数
    }
}
