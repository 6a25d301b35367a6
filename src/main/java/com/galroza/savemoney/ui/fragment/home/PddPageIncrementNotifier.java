package com.galroza.savemoney.ui.fragment.home;

/**
 * After a page of Pinduoduo goods has been appended, moves to the next page and redraws the list
 * on the UI thread.
 */
class PddPageIncrementNotifier implements Runnable {
    final PddPageCallback holder;

    PddPageIncrementNotifier(PddPageCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Advanced on the UI thread, after the goods were appended.
        this.holder.parent.pddPage++;
        this.holder.parent.pddAdapter.notifyDataSetChanged();
    }
}
