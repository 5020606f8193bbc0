/*
 * Builds one tutorial page from two int arguments, "id" and "idLang". If both are -1, it returns
 * the bare inflated layout. If both are 0, it builds an intro page with a title, a swipe hint and
 * a skip button that finishes the host activity. Any other pair is used as two raw resource ids,
 * whose images are decoded against the screen size and added on top of each other in the layout.
 */
package s.lib.core.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.lib.core.LayoutIds;
import app.lib.core.StringIds;
import app.lib.core.BitmapUtils;
import s.lib.core.views.EasyView;
import s.lib.core.views.TextLabel;

public class TutorialFragment extends Fragment implements View.OnClickListener {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returns no view when there is no container, before it reads any arguments.
		if (container == null) {
			return null;
		}
		RelativeLayout parent = (RelativeLayout) inflater.inflate(LayoutIds.activity_tut, container, false);
		// getArguments is used without a check, so the fragment needs an arguments bundle.
		// Bundle.getInt reads a missing key as 0, so a bundle with neither key shows the intro
		// page.
		if (this.getArguments().getInt("id") == -1 && this.getArguments().getInt("idLang") == -1) {
			return parent;
		}
		if (this.getArguments().getInt("id") == 0 && this.getArguments().getInt("idLang") == 0) {
			EasyView<View> view = new EasyView<View>(parent).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.MATCH_PARENT).padding(50);
			view.add(new EasyView<TextLabel>(new TextLabel(container.getContext(), getString(StringIds.tut)).emphasize().textSize(30f))
			    .center(true, false));
			view.add(new EasyView<TextLabel>(new TextLabel(container.getContext(), getString(StringIds.tutswipe)).textSize(12f)).center());
			final Button button = new Button(container.getContext());
			// Passing an int to setText loads that string resource.
			button.setText(StringIds.tutskip);
			view.add(new EasyView<Button>(button).click(this).bottom().center(true, false));
		}else if(getActivity() == null){
			return parent;
		}else {
			DisplayMetrics metrics = new DisplayMetrics();
			// The screen's pixel size bounds the decoded bitmaps. Both images get a width of 320
			// and a height of 455 through EasyView and are centred, so the second one is drawn
			// over the first.
			getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int width = metrics.widthPixels;
			int height = metrics.heightPixels;
			EasyView<ImageView> view = new EasyView<ImageView>(new ImageView(container.getContext())).width(320).height(455).center();
			view.v().setImageBitmap(BitmapUtils.decodeSampledStream(getActivity().getResources().openRawResource(this.getArguments().getInt("id")), width, height));
			parent.addView(view.v());
			view = new EasyView<ImageView>(new ImageView(container.getContext())).width(320).height(455).center();
			view.v().setImageBitmap(BitmapUtils.decodeSampledStream(getActivity().getResources().openRawResource(this.getArguments().getInt("idLang")), width, height));
			parent.addView(view.v());
		}
		return parent;
	}
	@Override
	public void onClick(View view) {
		getActivity().finish();
	}
}
