/*
 * Shows a page as a single TextView whose text is the "object" string from the fragment's
 * arguments.
 */
package online.talsavia.pakistan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DemoObjectFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getActivity());
        // getArguments() returns null when no Bundle was set, so the fragment must be created with
        // one.
        text.setText(getArguments().getString("object"));
        return text;
    }
}
