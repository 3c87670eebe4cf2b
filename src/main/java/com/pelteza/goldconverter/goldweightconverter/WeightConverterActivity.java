/*
 * Activity that reads a gram weight from a text field and shows it as whole tolas, whole mashas
 * and ratis in three text views. onCreate finds the views, and CalculateTolaMasha repeats the
 * conversion each time it is called.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class WeightConverterActivity extends ActionBarActivity {

    EditText weight;
    TextView Tola;
    TextView Masha;
    TextView Rati;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_converter);


        weight = (EditText)findViewById(R.id.editText_weight);
        Tola = (TextView)findViewById(R.id.textView_tola);
        Masha = (TextView)findViewById(R.id.textView_masha);
        Rati = (TextView)findViewById(R.id.textView_rati);
    }


    /**
     * Public with a single View argument, which is the shape Android requires for a click handler
     * named in a layout's onClick attribute.
     */
    public void CalculateTolaMasha(View v){

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(weight.getWindowToken(), 0);


        double dweight;
        try {
            dweight = Double.parseDouble(weight.getText().toString());
        } catch (NumberFormatException e) {
            // An empty or non-numeric entry counts as an invalid weight.
            dweight = 0;
        }
        // The bounds are exclusive, so the fallback 0 also lands in the toast branch. For example,
        // 12 g gives 1 tola and leaves 0.336 g, which is under one masha, so masha shows 0; 0.336
        // / 0.1215 = 2.77 ratis, shown as 2.8.
        if ((dweight > 0) && (dweight < 10000)) {
            long tola = (long)(dweight / 11.664);
            double masha = (dweight - (tola * 11.664)) / .972;
            double rati = ((dweight - (tola * 11.664)) - ((long) masha * .972)) / .1215;
            rati = Math.round(rati * 10)/10.0;


            Log.d("MAIN ACTIVITY", String.valueOf(tola) +" "+ String.valueOf((long)masha) +" "+
                    String.valueOf(rati));
            Tola.setText(String.valueOf(tola));
            Masha.setText(String.valueOf((long)masha));
            Rati.setText(String.valueOf(rati));
        }else
        {
            Toast.makeText(this, "Invalid Weight Entered", Toast.LENGTH_SHORT).show();
        }

    }
}
