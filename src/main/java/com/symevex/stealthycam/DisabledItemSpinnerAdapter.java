package com.symevex.stealthycam;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

/**
 * Spinner adapter whose drop-down shows the labels from items, while the base adapter is built
 * from spinnerItems. Both arrays must cover every position.
 */
class DisabledItemSpinnerAdapter extends ArrayAdapter<String> {
	
    private final String[] items;
	private final PatchedSpinner spinner;
	final CameraActivity activity;

    DisabledItemSpinnerAdapter(final CameraActivity activity, Context context, int viewId, String[] spinnerItems, String[] items, PatchedSpinner spinner) {
        super(context, viewId, spinnerItems);
        this.activity=activity;
        this.items = items;
        this.spinner=spinner;
    }

    @Override
    public View getDropDownView(int pos, View convertView, ViewGroup parent) {
    	
    	if (convertView==null) {
    		LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	
    		convertView = inflater.inflate(R.layout.custom_spinner_row,null);
    	}
    	
        CheckedTextView textView = convertView.findViewById(android.R.id.text1);
        ImageView bar=convertView.findViewById(R.id.imageView1);
        textView.setText(items[pos]);
        textView.setChecked(false);
        textView.setBackgroundColor(Color.TRANSPARENT);
        bar.setVisibility(View.VISIBLE);

        // Only positions 1 and 2 hide the bar image; every other row keeps it visible, matching
        // the rows isEnabled rejects.
        if (pos>=1 && pos <=2) {
        	bar.setVisibility(View.GONE);
        } else {
        	Log.d("setting grey","position:"+pos+", texto: "+items[pos]);
        	
        }
        
        if (pos==spinner.getSelectedItemPosition()) {
        	textView.setBackgroundColor(Color.DKGRAY);
        	bar.setVisibility(View.GONE);
        	textView.setChecked(true);
        }
        return convertView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Must return false, or the list ignores isEnabled and lets every row be chosen.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only positions 1 and 2 can be chosen. For example, with four items, rows 0 and 3 show
        // but cannot be selected.
        if (position < 1 || position >2 ) return false;
        return true;
    }

}
