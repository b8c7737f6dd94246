/*
 * Stands in for a barcode scanner interface whose status-returning calls all fail: each sets
 * m_lastErrorMsg and returns a negative code, while the key handlers return false. InitAPI returns
 * -908 and all other status-returning calls return -912.
 */
package pt.sibs;

import android.content.Context;
import android.view.KeyEvent;

import com.sysdevsolutions.kclientlibv50.h1;

import pelbero.d5.I0;
import pelbero.d5.o1;

// Stub for builds without SIBS scanner support; every scanner call fails.
public class CNewlandNScanInterface
{
    /**
     * Holds the message from the latest failing call; it starts empty and each call overwrites it.
     */
    public String m_lastErrorMsg = "";

    public int GetEnabledSymbologies( h1 lpBuf, I0 lpCallback )
	{
		m_lastErrorMsg = "Not connected to scanner!";
		return -912;
	}

	public int GetParameter( String lpSetting, o1 lpValue, String lpUnit )
	{
		m_lastErrorMsg = "Not connected to scanner!";
		return -912;
	}

	/**
	 * Its code and message differ from the other calls, naming the build rather than the
	 * connection.
	 */
	public int InitAPI( Context lpContext, com.sysdevsolutions.kclientlibv50.I0 lpCallback )
	{
		m_lastErrorMsg = "Non SIBS compilation.";
		return -908;
	}

	/**
	 * Returning false reports the key as not consumed.
	 */
	public boolean onKeyDown( int iKeyCode, KeyEvent lpEvent )
	{
		return false;
	}

	public boolean onKeyUp( int iKeyCode, KeyEvent lpEvent )
	{
		return false;
	}

	/**
	 * The timeout, wait flag and buffer are ignored; lpBuf is never filled.
	 */
	public int ScanBarcode( int iScanTimeoutInMsec, boolean blnWaitForScan, o1 lpBuf,
                                                	I0 lpCallback )
	{
		m_lastErrorMsg = "Not connected to scanner!";
		return -912;
	}

	public int SetEnabled( boolean blnEnable )
	{
		m_lastErrorMsg = "Not connected to scanner!";
		return -912;
	}

	public int SetEnabledSymbologies( int [] lpSymbologies, int iArraySize )
	{
		m_lastErrorMsg = "Not connected to scanner!";
		return -912;
	}

	public int SetParameter( String lpSetting, String lpValue, String lpUnit )
	{
		m_lastErrorMsg = "Not connected to scanner!";
		return -912;
	}

	public int UninitAPI()
	{
		m_lastErrorMsg = "Not connected to scanner!";
		return -912;
	}
}
