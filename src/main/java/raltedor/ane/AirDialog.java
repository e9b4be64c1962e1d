/*
 * Shows a native Android alert dialog for the AIR side and reports back which button was pressed
 * as a status event. call reads the title, the message and optional button labels from args. It
 * builds the dialog with this object as the click listener, so the same instance later gets
 * onClick and sends the button code through Extension.context.
 */
package raltedor.ane;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class AirDialog implements FREFunction, DialogInterface.OnClickListener{

	/**
	 * Argument counts decide the buttons: exactly 3 gives one negative button, 4 or more give a
	 * positive then a negative button, and 2 gives a dialog with no buttons that can only be
	 * cancelled.
	 */
	final int DIALOG_NO = 3;
	final int DIALOG_YES_NO = 4;

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		Activity act = context.getActivity();
		String title = null;
		String msg = null;
		String button1 = null;
		String button2 = null;
		
		try{
			title = args[0].getAsString();
			msg = args[1].getAsString();
			
			AlertDialog.Builder _alertDialogBuilder = new AlertDialog.Builder(act);
			_alertDialogBuilder.setCancelable(true);
			_alertDialogBuilder.setTitle(title);
			_alertDialogBuilder.setMessage(msg);
				
			if(args.length == DIALOG_NO)
			{
				button1 = args[2].getAsString();
				_alertDialogBuilder.setNegativeButton(button1, this);
			}else if(args.length >= DIALOG_YES_NO){
					
				button1 = args[2].getAsString();
				button2 = args[3].getAsString();
							
				_alertDialogBuilder.setPositiveButton(button1, this);
				_alertDialogBuilder.setNegativeButton(button2, this);
			}
			
			_alertDialogBuilder.show();
			Extension.context.dispatchStatusEventAsync("AirDialog call : "+args[0].getAsString(),"UNKO");
			
		}catch(IllegalArgumentException e)
		{
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String res = "0";
		// Codes sent as the event level are positive 0, negative 1 and any other button 2, so a
		// single-button dialog reports 1.
		if(whichButton == AlertDialog.BUTTON_POSITIVE){
			res = "0";
		
		}else if(whichButton == AlertDialog.BUTTON_NEGATIVE){
			res = "1";
		}else{
			res = "2";
		}
		Extension.context.dispatchStatusEventAsync("ndb_buttonClicked",res);
	}

}
