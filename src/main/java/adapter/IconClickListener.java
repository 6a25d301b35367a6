/*
 * Forwards a tap on an icon row to the IconAdapter's listener, using the position captured at bind
 * time. If no listener is set, nothing happens.
 */
package adapter;

import android.view.View;

class IconClickListener implements View.OnClickListener {

    final IconAdapter adapter ;
    final int position ;

    IconClickListener(IconAdapter adapter, int position){

        this.adapter = adapter ;
        this.position = position ;

    }

    @Override
    public void onClick(View view) {
        if(adapter.listener != null){
            adapter.listener.onItemSelected(position);
        }
    }
}
