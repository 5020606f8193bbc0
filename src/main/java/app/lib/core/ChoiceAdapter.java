package app.lib.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import s.lib.core.views.EasyView;

/**
 * List adapter for ChoiceDialog's single-choice list. Each row is a RelativeLayout holding an item
 * view of owner.itemViewClass and a check view of owner.checkViewClass. A row is built once per
 * recycled view, then refreshed with the position's text and a check that is set when the position
 * equals selectedIndex. setSelectedIndex redraws the list through notifyDataSetChanged.
 */
public class ChoiceAdapter extends BaseAdapter {
    final ChoiceDialog owner;
    Context context = null;
    String[] items = null;
    /**
     * -1 matches no position, so no row is checked.
     */
    int selectedIndex = -1;

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    public ChoiceAdapter(ChoiceDialog owner, Context c, String[] items, int selected) {
        this.owner = owner;
        this.context = c;
        this.items = items;
        this.selectedIndex = selected;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    public String getItemText(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            row = new RelativeLayout(context);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

            EasyView<RelativeLayout> er = new EasyView<>((RelativeLayout) row).padding(10);

            // Child order matters: getView reads child 0 as a TextView and child 1 as a
            // RadioButton, so the two classes must be of those types.
            er.add(new EasyView(context, owner.itemViewClass).center(false, true));
            er.add(new EasyView(context, owner.checkViewClass).center(false, true).focusable(false).clickable(false).right());
        }

        // update status
        TextView tv = (TextView) ((RelativeLayout) row).getChildAt(0);

        if (tv != null) {
            tv.setText(getItemText(position));
        }

        RadioButton rc = (RadioButton) ((RelativeLayout) row).getChildAt(1);

        if (rc != null) {
            rc.setChecked(position == selectedIndex);
        }

        // With owner.hideCheck set, the radio button is hidden, but its checked state is still
        // updated.
        if (rc != null && owner.hideCheck) {
            rc.setVisibility(View.GONE);
        }

        return row;
    }
}
