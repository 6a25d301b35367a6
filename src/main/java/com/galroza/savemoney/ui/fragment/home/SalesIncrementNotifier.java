package com.galroza.savemoney.ui.fragment.home;

/**
 * Increments the parent's salesSortState and redraws its sales list on the UI thread.
 */
class SalesIncrementNotifier implements Runnable {
    final SalesCallback holder;

    SalesIncrementNotifier(SalesCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.parent.salesSortState++;
        this.holder.parent.salesAdapter.notifyDataSetChanged();
    }
}
