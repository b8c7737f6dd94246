// Stand-in for the serial port that the RFID serial service hands out (a remote interface on the
// device): t closes it, w sets the line parameters, h writes and J reads what the reader module
// has sent. It leads to the ReaderModule stand-in.
package pelbero.T6;

import android.os.RemoteException;

import com.zebra.rfidserial.ReaderModule;

public class a {
    private final ReaderModule module;
    private boolean closed;

    public a(ReaderModule module) {
        this.module = module;
    }

    public void t() throws RemoteException {
        closed = true;
        synchronized (module) {
            module.open = false;
        }
    }

    public boolean w(int baudRate, int dataBits, int parity, int stopBits, int flowControl) throws RemoteException {
        if (closed || baudRate <= 0) {
            return false;
        }
        synchronized (module) {
            module.baudRate = baudRate;
        }
        return true;
    }

    public boolean h(byte[] data) throws RemoteException {
        if (closed) {
            throw new RemoteException("port closed");
        }
        module.write(data);
        return true;
    }

    public int J(byte[] buffer, int count) throws RemoteException {
        if (closed) {
            throw new RemoteException("port closed");
        }
        return module.read(buffer, count);
    }
}
