/*
 * Activity that prices gold from a weight field and a rate field, with radio buttons choosing
 * whether both are in grams or in tolas. CalculatePrice parses both numbers, converts the weight
 * to tolas when tola is checked, multiplies by the rate, rounds to two places, and writes a
 * summary line and the price.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public class gold_price_calculator extends ActionBarActivity {

    EditText Rate;
    EditText Weight;
    TextView Price;
    TextView Result;
    RadioButton rb_Tola;
    RadioButton rb_Gram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_price_calculator);

        Rate = (EditText)findViewById(R.id.editText_rate);
        Weight = (EditText)findViewById(R.id.editText_weight);
        Price = (TextView)findViewById(R.id.textView_Price);
        Result = (TextView)findViewById(R.id.textView_Price1);

        rb_Tola = (RadioButton)findViewById(R.id.radioButton_Tola);
        rb_Gram = (RadioButton)findViewById(R.id.radioButton_Gram);
        // Gram starts checked, so a unit is selected from the first calculation onward.
        rb_Gram.setChecked(true);

    }


    public void CalculatePrice(View v)
    {
        Double price = 0.0;
        // Both fields must hold numbers, or the result is left as it was.
        Double Weightd;
        Double Rated;
        try {
            Weightd = Double.parseDouble(Weight.getText().toString());
            Rated = Double.parseDouble(Rate.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        Double tola_c = 11.664;
        String weightUnit = "gram";
        String rateUnit = "/gram";

        if (rb_Tola.isChecked())
        {
            // Weight in grams divided by 11.664 gives tolas: 23.328 g at a rate of 100 per tola
            // prices 2 x 100 = 200.
            price = (Weightd / tola_c) * Rated;
            weightUnit = "tola";
            rateUnit = "/tola";
        }else if (rb_Gram.isChecked())
        {

            price = Weightd * Rated;
        }

        Double roundedPrice = round(price,2);

        // The summary echoes the typed text, not the parsed numbers.
        Result.setText("Result: " + Weight.getText().toString() + weightUnit +" x " +
        Rate.getText().toString() + rateUnit);

        Price.setText(" Price:  " + roundedPrice.toString());
    }



    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // Scales up, rounds half up to a whole number and scales back. For example, 3.14159 with 2
        // places becomes 314.159, then 314, then 3.14; negative places throw.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
