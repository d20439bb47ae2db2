package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Assigns DocumentViewerActivity's view fields from its layout, and unbind() sets them back to null.
 */
public class DocumentViewerActivity_ViewBinding implements Unbinder {
  private DocumentViewerActivity target;

  public DocumentViewerActivity_ViewBinding(DocumentViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentViewerActivity_ViewBinding(DocumentViewerActivity target, View source) {
    this.target = target;

    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.documentImage = Utils.findRequiredViewAsType(source, R.id.documentImage, "field 'documentImage'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.updateButton, "field 'updateButton'", Button.class);
    target.doucmentNoHeadText = Utils.findRequiredViewAsType(source, R.id.doucmentNoHeadText, "field 'doucmentNoHeadText'", TextView.class);
    target.documentNumberLayout = Utils.findRequiredViewAsType(source, R.id.documentNumberLayout, "field 'documentNumberLayout'", LinearLayout.class);
    target.documentNumberEdt = Utils.findRequiredViewAsType(source, R.id.documentNumberEdt, "field 'documentNumberEdt'", EditText.class);
    target.expiryDateLayout = Utils.findRequiredViewAsType(source, R.id.expiryDateLayout, "field 'expiryDateLayout'", LinearLayout.class);
    target.expiryDateHeadText = Utils.findRequiredViewAsType(source, R.id.expiryDateHeadText, "field 'expiryDateHeadText'", TextView.class);
    target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.llBackSignup, "field 'llBackSignup'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
    target.documentNameText = Utils.findRequiredViewAsType(source, R.id.documentNameText, "field 'documentNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.documentImage = null;
    target.backButton = null;
    target.updateButton = null;
    target.doucmentNoHeadText = null;
    target.documentNumberLayout = null;
    target.documentNumberEdt = null;
    target.expiryDateLayout = null;
    target.expiryDateHeadText = null;
    target.llBackSignup = null;
    target.loadingLayout = null;
    target.mainLayout = null;
    target.rootView = null;
    target.pdfview = null;
    target.documentNameText = null;
  }
}
