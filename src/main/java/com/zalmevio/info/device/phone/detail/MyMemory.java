/*
 * Shows the kernel's memory statistics from /proc/meminfo as a list of labelled rows, and lets the
 * user share or copy any one row. onCreate looks up three parallel sets of views: a tappable row,
 * its label and its value. It applies one asset font to the labels and values, then calls
 * getMemoryDetails, which reads the file line by line and writes each recognised value into the
 * matching value view. Each row's click listener joins the label and value text and passes it to
 * showDialogFull, which offers sharing through a send intent or copying to the clipboard. The
 * static helpers at the end format sizes or read the file's first line and use no instance state.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevio.info.device.phone.detail.warehouse.Data;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

/**
 * An Activity whose state is only the view references below. Within this class the memory values
 * are read once, from onCreate, so the screen shows a snapshot taken when it was created rather
 * than live figures.
 */
public class MyMemory extends Activity {
    /**
     * Header text view; its text is set to the screen title and it gets the same font as the rows.
     */
    TextView txtinfoname;
    /**
     * Tappable row containers, one per displayed statistic. Each is paired by name suffix with one
     * lbl label view and one txt value view, and its click listener reads exactly those two views.
     * The three sets must stay in step when a statistic is added or removed.
     */
    LinearLayout lltotal_Memory, llFree_Memory, llBuffers, llCached, llSwapCached, llActive, llInActive, llActive_anon, llInActive_anon, llActive_file,
            llInActive_file, llUnevictable, llMlocked, llSwap_Total, llSwap_Free, llDirty, llWrite_Back, llAnon_Pages, llMapped, llShmem, llSlab,
            llSReclaimable, llSUnreclain, llKernelStack;
    /**
     * Value views, filled by getMemoryDetails with the number and unit taken from /proc/meminfo. A
     * value view whose key never appears in the file, or whose branch never runs, keeps whatever
     * text the layout gives it.
     */
    TextView txttotal_Memory, txtFree_Memory, txtBuffers, txtCached, txtSwapCached, txtActive, txtInActive, txtActive_anon, txtInActive_anon,
            txtActive_file, txtInActive_file, txtUnevictable, txtMlocked, txtSwap_Total, txtSwap_Free, txtDirty, txtWrite_Back, txtAnon_Pages,
            txtMapped, txtShmem, txtSlab, txtSReclaimable, txtSUnreclain, txtKernelStack;
    /**
     * Label views holding each statistic's caption from the layout. Their text becomes the part
     * before the colon in the string that is shared or copied.
     */
    TextView lbltotal_Memory, lblFree_Memory, lblBuffers, lblCached, lblSwapCached, lblActive, lblInActive, lblActive_anon, lblInActive_anon,
            lblActive_file, lblInActive_file, lblUnevictable, lblMlocked, lblSwap_Total, lblSwap_Free, lblDirty, lblWrite_Back, lblAnon_Pages,
            lblMapped, lblShmem, lblSlab, lblSReclaimable, lblSUnreclain, lblKernelStack;
    /**
     * Font loaded once from the app's assets in onCreate and applied to the header, every label
     * view and every value view.
     */
    Typeface mFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called; if it is skipped, the framework throws when onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // Everything from inflating the layout to wiring the listeners sits in one try block. Any
        // exception, such as a null view from a missing id or a failed font load, is logged and
        // every later step is skipped, so the screen can appear with some values unset or some
        // rows not tappable.
        try {
            // The layout must be inflated before any findViewById call below, or those lookups
            // return null.
            setContentView(R.layout.my_memory);
            txtinfoname = (TextView) findViewById(R.id.txt_header);
            txtinfoname.setText(getString(R.string.Memory_Details));
            AdView mAdView = (AdView) findViewById(R.id.ad_view);

            // An ad request built with no extra options; loadAd fetches the ad asynchronously and
            // does not hold up the rest of the setup.
            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
            // Row containers are looked up by id; each becomes a click target further down.
            lltotal_Memory = (LinearLayout) findViewById(R.id.llTotal_Memory);
            llFree_Memory = (LinearLayout) findViewById(R.id.llFree_Memory);
            llBuffers = (LinearLayout) findViewById(R.id.llBuffers);
            llCached = (LinearLayout) findViewById(R.id.llCached);
            llSwapCached = (LinearLayout) findViewById(R.id.llSwapCached);
            llActive = (LinearLayout) findViewById(R.id.llActive);
            llInActive = (LinearLayout) findViewById(R.id.llInActive);
            llActive_anon = (LinearLayout) findViewById(R.id.llActive_anon);
            llInActive_anon = (LinearLayout) findViewById(R.id.llInActive_anon);
            llActive_file = (LinearLayout) findViewById(R.id.llActive_file);
            llInActive_file = (LinearLayout) findViewById(R.id.llInActive_file);
            llUnevictable = (LinearLayout) findViewById(R.id.llUnevictable);
            llMlocked = (LinearLayout) findViewById(R.id.llMlocked);
            llSwap_Total = (LinearLayout) findViewById(R.id.llSwap_Total);
            llSwap_Free = (LinearLayout) findViewById(R.id.llSwap_Free);
            llDirty = (LinearLayout) findViewById(R.id.llDirty);
            llWrite_Back = (LinearLayout) findViewById(R.id.llWrite_Back);
            llAnon_Pages = (LinearLayout) findViewById(R.id.llAnon_Pages);
            llMapped = (LinearLayout) findViewById(R.id.llMapped);
            llShmem = (LinearLayout) findViewById(R.id.llShmem);
            llSlab = (LinearLayout) findViewById(R.id.llSlab);
            llSReclaimable = (LinearLayout) findViewById(R.id.llSReclaimable);
            llSUnreclain = (LinearLayout) findViewById(R.id.llSUnreclain);
            llKernelStack = (LinearLayout) findViewById(R.id.llKernelStack);
            // Label views are bound before the font is applied to them a few lines below.
            lbltotal_Memory = (TextView) findViewById(R.id.lblTotal_Memory);
            lblFree_Memory = (TextView) findViewById(R.id.lblFree_Memory);
            lblBuffers = (TextView) findViewById(R.id.lblBuffers);
            lblCached = (TextView) findViewById(R.id.lblCached);
            lblSwapCached = (TextView) findViewById(R.id.lblSwapCached);
            lblActive = (TextView) findViewById(R.id.lblActive);
            lblInActive = (TextView) findViewById(R.id.lblInActive);
            lblActive_anon = (TextView) findViewById(R.id.lblActive_anon);
            lblInActive_anon = (TextView) findViewById(R.id.lblInActive_anon);
            lblActive_file = (TextView) findViewById(R.id.lblActive_file);
            lblInActive_file = (TextView) findViewById(R.id.lblInActive_file);
            lblUnevictable = (TextView) findViewById(R.id.lblUnevictable);
            lblMlocked = (TextView) findViewById(R.id.lblMlocked);
            lblSwap_Total = (TextView) findViewById(R.id.lblSwap_Total);
            lblSwap_Free = (TextView) findViewById(R.id.lblSwap_Free);
            lblDirty = (TextView) findViewById(R.id.lblDirty);
            lblWrite_Back = (TextView) findViewById(R.id.lblWrite_Back);
            lblAnon_Pages = (TextView) findViewById(R.id.lblAnon_Pages);
            lblMapped = (TextView) findViewById(R.id.lblMapped);
            lblShmem = (TextView) findViewById(R.id.lblShmem);
            lblSlab = (TextView) findViewById(R.id.lblSlab);
            lblSReclaimable = (TextView) findViewById(R.id.lblSReclaimable);
            lblSUnreclain = (TextView) findViewById(R.id.lblSUnreclain);
            lblKernelStack = (TextView) findViewById(R.id.lblKernelStack);
            // Loads the font from the app's assets folder. If the asset cannot be read, this call
            // throws; through the surrounding catch, no value is then filled in and no row
            // listener is attached.
            mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");
            lbltotal_Memory.setTypeface(mFace);
            lblFree_Memory.setTypeface(mFace);
            lblBuffers.setTypeface(mFace);
            lblCached.setTypeface(mFace);
            lblSwapCached.setTypeface(mFace);
            lblActive.setTypeface(mFace);
            lblInActive.setTypeface(mFace);
            lblActive_anon.setTypeface(mFace);
            lblInActive_anon.setTypeface(mFace);
            lblActive_file.setTypeface(mFace);
            lblInActive_file.setTypeface(mFace);
            lblUnevictable.setTypeface(mFace);
            lblMlocked.setTypeface(mFace);
            lblSwap_Total.setTypeface(mFace);
            lblSwap_Free.setTypeface(mFace);
            lblDirty.setTypeface(mFace);
            lblWrite_Back.setTypeface(mFace);
            lblAnon_Pages.setTypeface(mFace);
            lblMapped.setTypeface(mFace);
            lblShmem.setTypeface(mFace);
            lblSlab.setTypeface(mFace);
            lblSReclaimable.setTypeface(mFace);
            lblSUnreclain.setTypeface(mFace);
            lblKernelStack.setTypeface(mFace);
            // The header gets the same font as the rows.
            txtinfoname.setTypeface(mFace);
            // Value views must be bound here, before getMemoryDetails runs, because that method
            // writes into these fields directly and would otherwise hit null references.
            txttotal_Memory = (TextView) findViewById(R.id.txtTotal_Memory);
            txtFree_Memory = (TextView) findViewById(R.id.txtFree_Memory);
            txtBuffers = (TextView) findViewById(R.id.txtBuffers);
            txtCached = (TextView) findViewById(R.id.txtCached);
            txtSwapCached = (TextView) findViewById(R.id.txtSwapCached);
            txtActive = (TextView) findViewById(R.id.txtActive);
            txtInActive = (TextView) findViewById(R.id.txtInActive);
            txtActive_anon = (TextView) findViewById(R.id.txtActive_anon);
            txtInActive_anon = (TextView) findViewById(R.id.txtInActive_anon);
            txtActive_file = (TextView) findViewById(R.id.txtActive_file);
            txtInActive_file = (TextView) findViewById(R.id.txtInActive_file);
            txtUnevictable = (TextView) findViewById(R.id.txtUnevictable);
            txtMlocked = (TextView) findViewById(R.id.txtMlocked);
            txtSwap_Total = (TextView) findViewById(R.id.txtSwap_Total);
            txtSwap_Free = (TextView) findViewById(R.id.txtSwap_Free);
            txtDirty = (TextView) findViewById(R.id.txtDirty);
            txtWrite_Back = (TextView) findViewById(R.id.txtWrite_Back);
            txtAnon_Pages = (TextView) findViewById(R.id.txtAnon_Pages);
            txtMapped = (TextView) findViewById(R.id.txtMapped);
            txtShmem = (TextView) findViewById(R.id.txtShmem);
            txtSlab = (TextView) findViewById(R.id.txtSlab);
            txtSReclaimable = (TextView) findViewById(R.id.txtSReclaimable);
            txtSUnreclain = (TextView) findViewById(R.id.txtSUnreclain);
            txtKernelStack = (TextView) findViewById(R.id.txtKernelStack);

            txttotal_Memory.setTypeface(mFace);
            txtFree_Memory.setTypeface(mFace);
            txtBuffers.setTypeface(mFace);
            txtCached.setTypeface(mFace);
            txtSwapCached.setTypeface(mFace);
            txtActive.setTypeface(mFace);
            txtInActive.setTypeface(mFace);
            txtActive_anon.setTypeface(mFace);
            txtInActive_anon.setTypeface(mFace);
            txtActive_file.setTypeface(mFace);
            txtInActive_file.setTypeface(mFace);
            txtUnevictable.setTypeface(mFace);
            txtMlocked.setTypeface(mFace);
            txtSwap_Total.setTypeface(mFace);
            txtSwap_Free.setTypeface(mFace);
            txtDirty.setTypeface(mFace);
            txtWrite_Back.setTypeface(mFace);
            txtAnon_Pages.setTypeface(mFace);
            txtMapped.setTypeface(mFace);
            txtShmem.setTypeface(mFace);
            txtSlab.setTypeface(mFace);
            txtSReclaimable.setTypeface(mFace);
            txtSUnreclain.setTypeface(mFace);
            txtKernelStack.setTypeface(mFace);

            // Called before the file is parsed; this class keeps nothing the call returns.
            Data.getTotalRAM();
            // Fills the value views synchronously on the calling thread. From onCreate that is the
            // main thread, which setText requires, so moving this call onto a worker thread would
            // need the view updates posted back.
            getMemoryDetails();
            // Each row gets its own listener that reads the label and value text when the row is
            // tapped, so it reflects whatever getMemoryDetails last wrote. The same pattern
            // repeats for every row below, each bound to its own pair of views.
            lltotal_Memory.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The value may be the layout's initial text or the not-available string if
                    // the file gave no number for this key.
                    String details = txttotal_Memory.getText().toString();
                    String lbl = lbltotal_Memory.getText().toString();
                    if (details == null)
                        details = "";

                    // The text passed on has the form label, space, colon, space, value. A label
                    // reading Total Memory with value 3844512 kB gives Total Memory : 3844512 kB.
                    showDialogFull(lbl + " : " + details);
                }
            });
            llFree_Memory.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtFree_Memory.getText().toString();
                    String lbl = lblFree_Memory.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llBuffers.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtBuffers.getText().toString();
                    String lbl = lblBuffers.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llCached.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtCached.getText().toString();
                    String lbl = lblCached.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llSwapCached.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtSwapCached.getText().toString();
                    String lbl = lblSwapCached.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llActive.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtActive.getText().toString();
                    String lbl = lblActive.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llInActive.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtInActive.getText().toString();
                    String lbl = lblInActive.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llActive_anon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtActive_anon.getText().toString();
                    String lbl = lblActive_anon.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llInActive_anon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtInActive_anon.getText().toString();
                    String lbl = lblInActive_anon.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llActive_file.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtActive_file.getText().toString();
                    String lbl = lblActive_file.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llInActive_file.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtInActive_file.getText().toString();
                    String lbl = lblInActive_file.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llUnevictable.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtUnevictable.getText().toString();
                    String lbl = lblUnevictable.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llMlocked.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtMlocked.getText().toString();
                    String lbl = lblMlocked.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            // Swap free is wired before swap total. Registration order has no effect, since each
            // listener is bound to its own row and its own pair of views.
            llSwap_Free.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtSwap_Free.getText().toString();
                    String lbl = lblSwap_Free.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llSwap_Total.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtSwap_Total.getText().toString();
                    String lbl = lblSwap_Total.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llDirty.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtDirty.getText().toString();
                    String lbl = lblDirty.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llWrite_Back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtWrite_Back.getText().toString();
                    String lbl = lblWrite_Back.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llAnon_Pages.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtAnon_Pages.getText().toString();
                    String lbl = lblAnon_Pages.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llMapped.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtMapped.getText().toString();
                    String lbl = lblMapped.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llShmem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtShmem.getText().toString();
                    String lbl = lblShmem.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llSlab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtSlab.getText().toString();
                    String lbl = lblSlab.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llSReclaimable.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtSReclaimable.getText().toString();
                    String lbl = lblSReclaimable.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            llSUnreclain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtSUnreclain.getText().toString();
                    String lbl = lblSUnreclain.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
            // The last row listener, with the same label-colon-value form as the others.
            llKernelStack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String details = txtKernelStack.getText().toString();
                    String lbl = lblKernelStack.getText().toString();
                    if (details == null)
                        details = "";

                    showDialogFull(lbl + " : " + details);
                }
            });
        }
        catch (Exception e) {
            // Logs only the exception's string form under the tag error. The activity stays open
            // in whatever partial state it had reached.
            Log.e("error", e.toString());
        }
    }

    /**
     * Reads /proc/meminfo line by line. For each line whose key matches a branch, it splits the
     * line on runs of whitespace and writes the value and unit tokens into the matching value
     * view. The branches form one else-if chain tested in order, so a line updates at most one
     * view and the first matching test wins; that is why keys that contain other keys are tested
     * first. Lines matching no branch are only logged. If two lines reach the same branch, the one
     * read later sets the view's final text.
     */
    public void getMemoryDetails() {
        String path = "/proc/meminfo";
        // Collects every line read, each followed by a newline.
        StringBuffer buf = new StringBuffer();
        try {
            String aLine;
            // If the file cannot be opened, the resulting FileNotFoundException is an IOException.
            // Control then goes straight to the empty catch, and every value view keeps its layout
            // text.
            FileReader fileReader = new FileReader(path);

            // Buffered with an 8192-character buffer. readLine returns each line without its
            // terminator and returns null at end of file, which ends the loop.
            BufferedReader in = new BufferedReader(fileReader, 8192);
            while ((aLine = in.readLine()) != null) {
                buf.append(aLine + "\n");
                // A typical line such as MemTotal: followed by spaces, 3844512 and kB splits on
                // whitespace runs into three tokens: MemTotal:, 3844512 and kB. The view then
                // shows 3844512 kB, and the key token is dropped.
                if (aLine.contains("MemTotal")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    // Three or more tokens means a number and a unit. Two tokens means a number
                    // with no unit, which is shown with a trailing space. A single token, a key
                    // with nothing after it, shows the not-available string. The same three-way
                    // rule is repeated in every branch below.
                    if (partsOfaLine.length >= 3) {
                        Log.e("MemTotal", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txttotal_Memory.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("MemTotal", partsOfaLine[1] + " ");
                        txttotal_Memory.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("MemTotal", partsOfaLine[0] + " ");
                        txttotal_Memory.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("MemFree")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("MemFree", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtFree_Memory.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("MemFree", partsOfaLine[1] + " ");
                        txtFree_Memory.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("MemFree", partsOfaLine[0] + " ");
                        txtFree_Memory.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Buffers")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtBuffers.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtBuffers.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtBuffers.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("SwapCached")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtSwapCached.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtSwapCached.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtSwapCached.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Cached")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtCached.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtCached.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtCached.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Active(anon)")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtActive_anon.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtActive_anon.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtActive_anon.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Inactive(anon)")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtInActive_anon.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtInActive_anon.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtInActive_anon.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Active(file)")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtActive_file.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtActive_file.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtActive_file.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Inactive(file)")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtInActive_file.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtInActive_file.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtInActive_file.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Active")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtActive.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtActive.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtActive.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Inactive")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtInActive.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtInActive.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtInActive.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Unevictable")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtUnevictable.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtUnevictable.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtUnevictable.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Mlocked")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtMlocked.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtMlocked.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtMlocked.setText(getString(R.string.not_available));
                    }
                }

                else if (aLine.contains("SwapTotal")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtSwap_Total.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtSwap_Total.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtSwap_Total.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("SwapFree")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtSwap_Free.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtSwap_Free.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtSwap_Free.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Dirty")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtDirty.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtDirty.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtDirty.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.startsWith("Writeback:")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtWrite_Back.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtWrite_Back.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtWrite_Back.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("AnonPages")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtAnon_Pages.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtAnon_Pages.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtAnon_Pages.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.startsWith("Mapped:")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtMapped.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtMapped.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtMapped.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Slab")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtSlab.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtSlab.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtSlab.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("SReclaimable")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtSReclaimable.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtSReclaimable.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtSReclaimable.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("SUnreclaim")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtSUnreclain.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtSUnreclain.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtSUnreclain.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("PageTables")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.contains("NFS_Unstable")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.startsWith("Shmem:")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtShmem.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtShmem.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtShmem.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("KernelStack")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                        txtKernelStack.setText(partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                        txtKernelStack.setText(partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                        txtKernelStack.setText(getString(R.string.not_available));
                    }
                }
                else if (aLine.contains("Bounce")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.contains("WritebackTmp")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.contains("CommitLimit")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.contains("Committed_AS")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.contains("VmallocTotal")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.contains("VmallocUsed")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }
                else if (aLine.contains("VmallocChunk")) {
                    String[] partsOfaLine = aLine.split("\\s+");
                    if (partsOfaLine.length >= 3) {
                        Log.e("Buffers", partsOfaLine[1] + " " + partsOfaLine[2]);
                    }
                    else if (partsOfaLine.length >= 2) {
                        Log.e("Buffers", partsOfaLine[1] + " ");
                    }
                    else {
                        Log.e("Buffers", partsOfaLine[0] + " ");
                    }
                }

                // Every line is logged in full after its branch runs, whether or not a branch
                // matched.
                Log.e("aLine", aLine);
            }
            // Closing the BufferedReader also closes the FileReader it wraps.
            in.close();
        }
        catch (IOException ex) {
        }
    }

    /**
     * Opens a dialog with two buttons for one row's text. The dialog reference is final so the
     * button listeners can dismiss it, and each listener dismisses it before acting. The detail
     * string is used unchanged both as the shared text and as the copied clip.
     */
    public void showDialogFull(final String detail) {
        // create() is used instead of show() so the buttons can be attached before the dialog is
        // displayed; it is shown only at the end of the method.
        final AlertDialog adialog = new AlertDialog.Builder(MyMemory.this).create();
        adialog.setTitle("Select Option");
        adialog.setMessage("Share or Copy it");
        // The neutral slot holds Share. It builds a plain-text ACTION_SEND intent with a fixed
        // subject and the row text as its body. The intent is wrapped in a chooser so the user
        // picks the target app each time.
        adialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Share", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                adialog.dismiss();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Device Info");
                sendIntent.putExtra(Intent.EXTRA_TEXT, detail);
                // Started from this activity with no result expected back; the dialog is already
                // dismissed by this point.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        // The positive slot holds Copy, which places the row text on the system clipboard.
        adialog.setButton(AlertDialog.BUTTON_POSITIVE, "Copy", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                adialog.dismiss();
                // Before API 11 only the older android.text clipboard is available, and it takes
                // plain text directly. From API 11 on, the android.content ClipboardManager is
                // used with a ClipData item.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                    cm.setText(detail);
                }
                else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                    // Copied Text is the clip's label, not its content; the content is the detail
                    // string alone.
                    android.content.ClipData clip = ClipData.newPlainText("Copied Text", detail);
                    clipboard.setPrimaryClip(clip);
                }
            }
        });
        // Shown without a cancel button; backing out or tapping outside closes the dialog without
        // sharing or copying.
        adialog.show();
    }

    /**
     * Formats a byte count with a scaled unit. si picks powers of 1000 with prefixes k, M, G, T,
     * P, E, or powers of 1024 with K, M, G, T, P, E and an i suffix. exp is the whole number of
     * unit powers in the value, taken as a ratio of natural logarithms. Example: 1536 bytes with
     * si false gives exp 1, prefix Ki and 1536/1024 = 1.5, shown as 1.50 KiB. With si true, it
     * gives 1.536, shown as 1.54 kB.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit, including zero and any negative count, return the raw number with
        // B and never reach the logarithm, which is undefined for them.
        if (bytes < unit)
            return bytes + " B";

        // For any positive long, exp lies between 1 and 6, since Long.MAX_VALUE is below both
        // 1000^7 and 1024^7. charAt(exp - 1) therefore stays inside the six-letter prefix string.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // String.format uses the device's default locale, so the decimal separator may be a comma.
        // Exactly two decimals are always printed.
        return String.format("%.2f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Formats a size with at most one decimal place and a binary unit from B to TB. digitGroups is
     * the number of whole powers of 1024 in the size, found from base-10 logarithms. Example:
     * 3407872 gives digitGroups 2 and 3407872/1048576 = 3.25. The pattern rounds that half-even to
     * 3.2, giving 3.2 MB.
     */
    public static String getFileSize(long size) {
        if (size <= 0) {
            // Zero and negative sizes return a bare 0 with no unit, which also keeps log10 away
            // from non-positive input.
            return "0";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // units holds five entries, so sizes from 1 up to just below 1024^5 map to indexes 0
        // through 4.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern adds grouping separators and drops a zero decimal: 1023 gives 1,023 B and
        // 2048 gives 2 KB. Both separators follow the default locale.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Returns the first line of /proc/meminfo as raw, unparsed text, or null if opening the file
     * or reading that first line fails. It then reads the rest of the file in 1024-byte chunks
     * only to log them. try-with-resources closes the file on every path, including when an
     * exception is thrown.
     */
    public static String getTotalRAM_old() {
        String load = null;
        try (RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r")) {
            // RandomAccessFile.readLine turns each byte into one character, which fits this ASCII
            // file. It returns null if the file is empty.
            load = reader.readLine();

            byte[] bbb = new byte[1024];
            // Each pass reads up to 1024 bytes into the same array; read returns -1 at end of
            // file, which ends the loop.
            while (reader.read(bbb) != -1) {
                Log.e("getTotalRAM_old", new String(bbb));
            }
        }
        catch (IOException ex) {
            // An exception raised after the first line was read still lets that line be returned,
            // because load was set before the loop began.
            ex.printStackTrace();
        }
        return load;
    }
}
