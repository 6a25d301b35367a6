/*
 * Forwards a tap on a TimeTabAdapter row to that adapter's listener, using the position captured
 * at bind time. If no listener is set, the tap does nothing.
 */
package adapter;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    
    final TimeTabAdapter adapter ;
    final int position ;

    TabClickListener(TimeTabAdapter adapter, int position){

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
