// Stand-in for the app's modified AndroidRichEditor (com.chinalwb.are.styles.IARE_Style), which no
// registry here serves; setListenerForImageView(int) is the local addition.
package com.chinalwb.are.styles;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

public interface IARE_Style {

    ImageView getImageView();

    void setListenerForImageView(ImageView imageView);

    void setListenerForImageView(int id);

    boolean getIsChecked();

    void setChecked(boolean isChecked);

    EditText getEditText();

    void applyStyle(Editable editable, int start, int end);
}
