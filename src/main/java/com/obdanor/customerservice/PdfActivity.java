package com.obdanor.customerservice;

import android.os.AsyncTask;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.AbstractPdfBinding;
import com.selmeria.library.basemvp.BasePresenterImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows the PDF at the "url" extra under the "bannerTitle" extra, as the policy detail screen
 * opens it for its insured list and terms.
 */
public class PdfActivity extends BaseTooBarActivity<AbstractPdfBinding, BasePresenterImpl> {

    @Override
    public void initBinding() {
        setTitleText(getIntent().getStringExtra("bannerTitle"));
    }

    @Override
    public void initPresenter() {
        loadPdf(getIntent().getStringExtra("url"));
    }

    /**
     * The file is opened off the main thread; the viewer reads the stream once it is open.
     */
    private void loadPdf(final String url) {
        final InputStream[] stream = new InputStream[1];
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    stream[0] = new URL(url).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (stream[0] == null) {
                    Toast.makeText(PdfActivity.this, "文件加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                binding.pdfView.fromStream(stream[0]).pageFitPolicy(FitPolicy.WIDTH).load();
            }
        };
        task.execute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }
}
