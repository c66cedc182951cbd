/*
 * Shows a consent dialog that asks the user to accept both the privacy terms and the service
 * terms. The two link texts open PrinviteWebActivity with tag 1 or 2. Confirm calls confirm() on
 * the callback only when both boxes are checked, and otherwise shows a toast. Decline calls
 * unConfirm() whatever the boxes hold. The dialog never dismisses itself, so the callback has to
 * act on the result.
 */
package com.welrerix.wifi.yinsi;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welrerix.wifi.R;

public class SplashDialogFragment extends DialogFragment {
    private View inflate;
    private CheckBox yinsi;
    private TextView jumpToYinsi;
    private TextView jumpToFuwu;
    private CheckBox fuwu;
    private Button confirm;
    /**
     * May be null; both click handlers check it, so taps then do nothing.
     */
    public OnClikerInterface onClikerInterface;
    public interface OnClikerInterface{
        public void  confirm();
        public void  unConfirm();
    }
    /**
     * The system rebuilds the fragment through the no-argument constructor; its host then hands
     * the callback in again through onClikerInterface.
     */
    public SplashDialogFragment(){
    }

    public SplashDialogFragment(OnClikerInterface o){
        this.onClikerInterface=o;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shown content comes from the dialog built in onCreateDialog, not from this view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflated view is cached, so listeners are wired only once and box states survive a
        // second call on the same instance.
        if (inflate==null){
            // A null root is passed because the AlertDialog supplies the parent through setView.
            inflate=LayoutInflater.from(getContext()).inflate(R.layout.layout_splash,null);
            initView(inflate);
        }
        return new AlertDialog.Builder(getActivity()).setView(inflate).create();
    }

    private void initView(View view) {
        yinsi=view.findViewById(R.id.yinsi);
        jumpToYinsi=view.findViewById(R.id.jumpToYinsi);
        jumpToYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrinviteWebActivity.jump(getContext(),1);
            }
        });
        jumpToFuwu=view.findViewById(R.id.jumpToFuwu);
        jumpToFuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrinviteWebActivity.jump(getContext(),2);
            }
        });
        fuwu=view.findViewById(R.id.fuwu);
        confirm=view.findViewById(R.id.confirm);
        unConfirm=view.findViewById(R.id.unconfirm);
        // Both boxes start unchecked, so the user has to tick each one explicitly.
        yinsi.setChecked(false);
        fuwu.setChecked(false);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean yinsiChecked=yinsi.isChecked();
                boolean fuwuChecked=fuwu.isChecked();
                // Both boxes must be ticked. For example, privacy ticked and service unticked
                // leads to the toast, and the callback is not called.
                if (yinsiChecked&&fuwuChecked){
                    if (onClikerInterface!=null){
                        onClikerInterface.confirm();
                    }
                }else{
                    // Asks the user to agree to the terms first, and leaves the dialog open.
                    Toast.makeText(getContext(),"请先同意条款",Toast.LENGTH_SHORT).show();
                }
            }
        });
        unConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClikerInterface!=null){
                    onClikerInterface.unConfirm();
                }
            }
        });
    }
    /**
     * Declared here but assigned in initView() before its listener is set.
     */
    private Button unConfirm;
}
