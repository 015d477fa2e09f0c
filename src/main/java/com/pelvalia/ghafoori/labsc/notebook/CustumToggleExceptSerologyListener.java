/*
 * Makes one checkbox on the Custum screen exclusive. Checking the watched button disables the six
 * other category checkboxes, which are read from Custum's fields, and unchecking enables them
 * again. Custum must assign those fields before this listener can fire.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.widget.CompoundButton;

class CustumToggleExceptSerologyListener implements CompoundButton.OnCheckedChangeListener {

    final Custum custum;

    CustumToggleExceptSerologyListener(Custum custum) {
        this.custum = custum;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            custum.todoCheck.setEnabled(false);
            custum.hematologyCheck.setEnabled(false);
            custum.bloodCheck.setEnabled(false);
            custum.hormoneCheck.setEnabled(false);
            custum.urineCheck.setEnabled(false);
            custum.microbiologyCheck.setEnabled(false);

        } else {

            // Re-enables all six without checking their earlier state, so any box disabled for
            // another reason is enabled here too.
            custum.todoCheck.setEnabled(true);
            custum.hematologyCheck.setEnabled(true);
            custum.bloodCheck.setEnabled(true);
            custum.hormoneCheck.setEnabled(true);
            custum.urineCheck.setEnabled(true);
            custum.microbiologyCheck.setEnabled(true);
        }

    }

}
