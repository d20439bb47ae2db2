/*
 * Shows a bottom sheet with an optional heading and description above one HolderText row per
 * string in mData, held in a PlaceHolderView. The constructors and newInstance overloads store the
 * data, texts and listener in fields; onViewCreated writes the texts, wires the cancel icon and
 * adds the rows. The cancel icon reports OnCancel and then dismisses. Each row gets the listener
 * and the underlying Dialog, and this class never calls onItemSelect itself.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class BottomListDialog extends BaseBottomDialouge {

  @BindView(R.id.headline)
  TextView headline;

  @BindView(R.id.description)
  TextView description;

  @BindView(R.id.placeholder)
  PlaceHolderView placeholder;

  @BindView(R.id.cancel)
  ImageView cancel;

  OnBottonDialogListener onBottonDialogListener;


  String[] mData;
  /**
   * Empty defaults let the shorter constructors leave the headline and description blank.
   */
  String headingData = "";
    String descriptionData = "";

    public BottomListDialog(String[] _data, OnBottonDialogListener _onBottonDialogListener) {
    this.mData = _data;
    this.onBottonDialogListener = _onBottonDialogListener;
  }

    public BottomListDialog(String[] _data, String Header, OnBottonDialogListener _onBottonDialogListener) {
        this.mData = _data;
        this.headingData = Header;
        this.onBottonDialogListener = _onBottonDialogListener;
    }
    public BottomListDialog(String[] _data, String Header, String description, OnBottonDialogListener _onBottonDialogListener) {
        this.mData = _data;
        this.headingData = Header;
        this.descriptionData=description;
        this.onBottonDialogListener = _onBottonDialogListener;
    }


  /**
   * Leaves mData null. If mData is still null when the view is created, the dialog dismisses
   * itself.
   */
  public BottomListDialog() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.bottom_list_dialog, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    // The texts are set before the null check, so they are written even when the sheet dismisses
    // right away.
    headline.setText(""+headingData);
    description.setText(""+descriptionData);

    cancel.setOnClickListener(v -> onCancelPressed(v));

    // Recreated by the system without data or listener: nothing to show.
    if (mData == null) {
      dismiss();
      return;
    }

    // Rows are added in array order; an empty array leaves only the heading, description and
    // cancel icon.
    for(int i = 0;i<mData.length;i++)
    {
      // Each row receives its entry text, the listener and the Dialog behind this fragment.
      HolderText mHolderText = new HolderText(mData[i],onBottonDialogListener,getDialog());
      placeholder.addView(mHolderText);
    }



  }

  // Entry point used by the shared click router: the same as the cancel button.
  public static void onListClick(BottomListDialog dialog, View view) {
    dialog.onCancelPressed(view);
  }

  private void onCancelPressed(View view) {
    // OnCancel is reported before dismiss, so the listener runs while the sheet is still showing.
    onBottonDialogListener.OnCancel();
    dismiss();
  }

  public interface OnBottonDialogListener {

    public void onItemSelect(int position);
    public void OnCancel();
  }

  public static BottomListDialog newInstance(String[] _data, OnBottonDialogListener _onBottonDialogListener) {
    return new BottomListDialog(_data, _onBottonDialogListener);
  }

    public static BottomListDialog newInstance(String[] _data, String Header, OnBottonDialogListener _onBottonDialogListener) {
        return new BottomListDialog(_data,Header, _onBottonDialogListener);
    }




    public static BottomListDialog newInstance(String[] _data, String Header, String description, OnBottonDialogListener _onBottonDialogListener) {
        return new BottomListDialog(_data,Header,description, _onBottonDialogListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
