package evmelio.app.theme.love;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.InputStream;

public class ImgViewer extends Activity {
	/**
	 * Shown when the starting intent carries no "imgid".
	 */
	int imgid = R.drawable.icon;
    
	
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imgviewer);
        
        Bundle extras = this.getIntent().getExtras();
        if(extras != null){
        	// If extras exist but lack "imgid", getInt keeps the icon default.
        	imgid = extras.getInt("imgid", imgid);
        }
        
        
        TouchExampleView  touchView = new TouchExampleView (this, imgid);

        touchView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        
        // Works only after setContentView above; the image view is built in code and appended to
        // this layout.
        LinearLayout layMain = this.findViewById(R.id.layMain);
        
        layMain.addView(touchView);
        
        Button btnSetWallmap = this.findViewById(R.id.btnSetWallmap);
    	btnSetWallmap.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				setWallmap();			
			}    		
    	});
    	
    	Button btnReturn = this.findViewById(R.id.btnReturn);
    	btnReturn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				ImgViewer.this.finish();
			}    		
    	});
    }
    
    
    private void setWallmap(){
        new AlertDialog.Builder(this)
        .setTitle(R.string.app_about)
        .setMessage(R.string.app_set_wallmap_msg)
        .setPositiveButton(R.string.str_ok, 
        	new DialogInterface.OnClickListener() {
        	 	@Override  
            	public void onClick(DialogInterface dialog, int which) {  
                 //获取资源 -- getResources 
                 Resources r = ImgViewer.this.getBaseContext().getResources(); 
                 // Opens the same resource id that the viewer shows, so the wallpaper is the image
                 // on screen, and closes it however the wallpaper call ends.
                 try (InputStream iStream = r.openRawResource(imgid)) {  
                	 // A failure here is printed and told in a toast.
                	 ImgViewer.this.setWallpaper(iStream);
                	 Toast.makeText(ImgViewer.this, 
                			 ImgViewer.this.getString(R.string.my_text_pre), 
                			 Toast.LENGTH_SHORT).show();
                 } catch (Exception e) {  
                     e.printStackTrace();  
                     Toast.makeText(ImgViewer.this, 
                    		 ImgViewer.this.getString(R.string.attention), 
                    		 Toast.LENGTH_SHORT).show();
                 }   
            }})  
         .setNegativeButton(R.string.str_no, new DialogInterface.OnClickListener() {  
  
            @Override  
            public void onClick(DialogInterface dialog, int which) {
            	// Declining only shows a message; the dialog closes on its own.
            	Toast.makeText(ImgViewer.this, 
           			 ImgViewer.this.getString(R.string.my_text_no), 
           			 Toast.LENGTH_SHORT).show();
            }  
        }).show();  
    }
}
