// Stand-in for the shrunk local proxy server: only its running state; p() stops it.
package n1;

public class r_2 {
    public boolean running = true;

    public void p() {
        running = false;
    }
}
