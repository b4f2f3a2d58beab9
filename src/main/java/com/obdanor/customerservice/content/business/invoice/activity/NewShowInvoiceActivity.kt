/*
 * Shows one invoice PDF downloaded from a URL passed in the intent, and lets the user email that
 * single invoice. initViews reads the three extras, starts the download when the URL is not empty,
 * and wires the back and email buttons. loadPdf opens the URL stream on a background thread and
 * hands it to the PDF view on the main thread. The email dialog sends the serial number as a
 * one-item list, together with the contract number, through InvoiceViewModel2.
 */
package com.obdanor.customerservice.content.business.invoice.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.obdanor.customerservice.binding.NewShowInvoiceBinding
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.content.business.invoice.viewmodel.InvoiceViewModel2
import com.obdanor.customerservice.dialog.EmailDialog
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.IOException
import java.io.InputStream
import java.net.URL

class NewShowInvoiceActivity : NewBaseActivity() {

    private lateinit var binding: NewShowInvoiceBinding
    private lateinit var viewModel: InvoiceViewModel2

    private lateinit var pdfUrl: String
    private lateinit var serialNo: String
    private lateinit var contractNo: String

    /**
     * Created on the first email click, so the observer is registered once; each emitted address
     * triggers one send for this invoice only.
     */
    private val emailDialog by lazy {
        EmailDialog().also {
            it.emailEvent.observe(this) { mailBox ->
                viewModel.sendEmail(mailBox, contractNo, listOf(serialNo))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewShowInvoiceBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(InvoiceViewModel2::class.java)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        pdfUrl = intent.getStringExtra("PDF_URL") ?: ""
        serialNo = intent.getStringExtra("SERIAL_NO") ?: ""
        contractNo = intent.getStringExtra("CONTRACT_NO") ?: ""

        // An empty URL skips loading entirely, so no failure toast is shown either.
        if (pdfUrl.isNotEmpty()) {
            loadPdf(pdfUrl)
        }

        window.statusBarColor = Color.WHITE

        binding.titleBar.backButton.setOnClickListener(this::onBackClick)
        binding.titleBar.titleText.text = "查看发票"
        binding.sendEmailButton.setOnClickListener(this::onEmailButtonClick)
    }

    //返回
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onEmailButtonClick(view: View) {
        AppUtils.logPathEvent("查看发票界面", "18303")
        emailDialog.show(supportFragmentManager)
    }

    private fun loadPdf(url: String) {
        // A one-slot holder written by doInBackground and read by onPostExecute; the slot stays
        // null if opening the stream fails.
        val stream = arrayOfNulls<InputStream?>(1)
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                try {
                    stream[0] = URL(url).openStream()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return null
            }

            // Runs on the main thread after doInBackground, so it can touch views and show the
            // toast.
            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                if (stream[0] == null) {
                    Toast.makeText(this@NewShowInvoiceActivity, "发票加载失败", Toast.LENGTH_SHORT).show()
                    return
                }
                // The PDF view reads the still-open network stream and scales pages to the view's
                // width.
                binding.pdfView.fromStream(stream[0])
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .load()
            }
        }.execute()
    }

    companion object {
        /**
         * The three extra keys must match the ones initViews reads.
         */
        fun start(context: Activity, pdfUrl: String, serialNo: String, contractNo: String) {
            val intent = Intent(context, NewShowInvoiceActivity::class.java)
            intent.putExtra("PDF_URL", pdfUrl)
            intent.putExtra("SERIAL_NO", serialNo)
            intent.putExtra("CONTRACT_NO", contractNo)
            context.startActivity(intent)
        }
    }
}
