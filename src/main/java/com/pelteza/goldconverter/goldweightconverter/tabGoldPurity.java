/*
 * Support-library fragment that splits an entered weight into its pure gold content and the rest,
 * for a karat chosen in a spinner. The spinner listener stores the chosen karat text in
 * PurityTypeSelected, which starts as 24k. The button calls CalculatePurityResults, which
 * multiplies the weight by that karat's fraction. The pure part is shown unrounded and the rest to
 * three decimals, both with a g suffix.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class tabGoldPurity extends Fragment {



    Spinner PurityTypeSpinner;
    private Button CalcButton;
    private EditText WeightEntered;
    private TextView pureGram;
    private TextView impureGram;

    /**
     * These labels are the keys CalculatePurityResults switches on, so renaming one here needs the
     * same change there.
     */
    private String[] category = {"24k", "22k", "21k", "18k", "14k"};
    String PurityTypeSelected;
    String puregold;
    String impurity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab3_purity_calculator, container, false);

        pureGram = (TextView)v.findViewById(R.id.textView_puregram);
        impureGram = (TextView)v.findViewById(R.id.textView_impureGram);
        // Set before the spinner is wired, so the switch has a karat even before any selection is
        // reported.
        PurityTypeSelected = "24k";

        WeightEntered = (EditText)v.findViewById(R.id.editText);

        PurityTypeSpinner = (Spinner)v.findViewById(R.id.spinner_unit1);
        PurityTypeSpinner.setBackgroundResource(R.drawable.abc_spinner_textfield_background_material);

        ArrayAdapter unitAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, category);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PurityTypeSpinner.setAdapter(unitAdapter);


        PurityTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String item = parent.getItemAtPosition(pos).toString();
                PurityTypeSelected = item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        CalcButton = (Button)v.findViewById(R.id.button_Calculate);
        CalcButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalculatePurityResults();
            }
        });

        // toggleSoftInput flips the keyboard's visibility, showing it if hidden and hiding it if
        // shown, each time this view is created.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
        return v;
    }


    public void CalculatePurityResults()
    {
        Log.d("RATE CALC", "HERE");
        Double total = 0.0;
        Double weight;
        try {
            weight = Double.parseDouble(WeightEntered.getText().toString());
        } catch (NumberFormatException e) {
            // An empty or non-numeric weight leaves the results as they were.
            return;
        }

        // For example, 10 g at 18k gives a total of 7.5, shown as 7.5g pure and 2.500g for the
        // rest. Unlisted text would leave the total at 0, so the rest would equal the whole
        // weight.
        switch (PurityTypeSelected)
        {
            case "24k":
                total = weight;
                break;
            case "22k":
                total = weight * 0.917;
                break;
            case "21k":
                total = weight * 0.875;
                break;
            case "18k":
                total = weight * 0.75;
                break;
            case "14k":
                total = weight * 0.583;
                break;
        }

        String pure = total.toString();

        pureGram.setText(pure + "g");
        // String.format uses the default locale, so the decimal mark follows the device setting.
        impureGram.setText(String.format("%.3f",weight - total) + "g");
    }
}
