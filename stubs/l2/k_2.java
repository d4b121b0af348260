// Stand-in for the Facebook SDK's FacebookCallback (k_2); a() = onError().
package l2;

public interface k_2<T> {
    void onCancel();

    void a(n_2 error);

    void onSuccess(T result);
}
