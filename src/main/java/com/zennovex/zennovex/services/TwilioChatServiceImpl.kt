package com.zennovex.zennovex.services

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.zennovex.zennovex.apis.CustomerApi
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.models.ChatChannelInfo
import com.zennovex.zennovex.models.ChatMessage
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChannelDescriptor
import com.twilio.chat.ChannelListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ChatClientListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.twilio.chat.StatusListener
import com.twilio.chat.User
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import timber.log.Timber

class TwilioChatServiceImpl @Inject constructor(
        private val app: Application,
        private val customerApi: CustomerApi,
        private val userService: UserService
) : ChatService, ChannelListener {

    private val chatSubject = BehaviorSubject.create<Chat>()
    private val messagesSubject = BehaviorSubject.create<List<ChatMessage>>()
    private val typersSubject = BehaviorSubject.create<List<String>>()
    private val newMessagesCountSubject = BehaviorSubject.create<Long>()
    private val chatSdkOkSubject = BehaviorSubject.create<Boolean>()

    private val refreshTokenSubject = PublishSubject.create<Chat>()

    private var refCount = 0

    private val handler = Handler(Looper.getMainLooper())
    private val destroyer = Runnable { destroyChat() }

    private var isInitializing = false

    init {
        refreshTokenSubject.filter { !isInitializing && chatSubject.value != null }
                .throttleFirst(1, TimeUnit.MINUTES)
                .flatMap { chat -> getChannelInfo().map { Pair(it, chat) } }
                .flatMap { (info, chat) -> wrapStatusCallback { chat.client.updateToken(info.token, it) } }
                .map { }
                .onErrorReturn { log("Error when refreshing token", it) }
                .subscribe()
    }

    override val messages: Observable<List<ChatMessage>>
        get() = messagesSubject.doOnSubscribe { ref() }.doOnUnsubscribe { unRef() }

    override val newMessagesCount: Observable<Long>
        get() =  newMessagesCountSubject.doOnSubscribe { ref() }.doOnUnsubscribe { unRef() }

    override val typers: Observable<List<String>>
        get() = typersSubject.doOnSubscribe { ref() }.doOnUnsubscribe { unRef() }

    override val chatSdkOk: Observable<Boolean>
        get() = chatSdkOkSubject.doOnSubscribe { ref() }.doOnUnsubscribe { unRef() }

    override fun sendMessage(message:String) {
        Timber.d("sendMessage")
        ref()
                .flatMap { sendMessage(it.channel, message) }
                .subscribe({
                    Timber.d("successfully sent message '${message}'")
                    unRef()
                }, {
                    log("error sending message", it)
                    unRef()
                })
    }

    override fun sendTyping() {
        log("sendTyping")
        ref().subscribe({
            log("sendTyping success")
            it.channel.typing()
            unRef()
        }, {
            log("sendTyping error", it)
            unRef()
        })
    }

    override fun sendAllMessagesRead() {
        log("sendAllMessagesRead")
        ref().flatMap { chat -> wrapCallback<Long> { chat.channel.messages.setAllMessagesConsumedWithResult(it) } }
                .subscribe({
                    log("sendAllMessagesRead success")
                    newMessagesCountSubject.onNext(0)
                    unRef()
                }, {
                    log("sendAllMessagesRead error", it)
                    unRef()
                })
    }

    // Keeps the chat alive while it is referenced; creates it on first use.
    private fun ref(): Observable<Chat> {
        synchronized(this) {
            log("ref: refCount after call = ${refCount + 1}")
            handler.removeCallbacks(destroyer)
            ++refCount
            if (!isInitializing && chatSubject.value == null) {
                createChat()
            }
            return chatSubject.filter { it != null }.take(1)
        }
    }

    private fun unRef() {
        synchronized(this) {
            log("unRef: refCount after call = ${refCount-1}")
            if (refCount > 0) {
                --refCount
                if (!isInitializing && refCount == 0 && chatSubject.value != null) {
                    destroyChatDelayed()
                }
            }
        }
    }

    private fun createChat() {
        log("createChat")

        val chat = Chat()

        isInitializing = true

        getChannelInfo().flatMap {
            chat.channelInfo = it
            createClient(it)
        }.flatMap {
            syncClient(it)
        }.flatMap { client ->
            chat.client = client

            client.addListener(object : ChatClientListenerHelper() {
                override fun onTokenExpired() {
                    super.onTokenExpired()
                    log("onTokenExpired")
                    refreshToken(chat)
                }

                override fun onTokenAboutToExpire() {
                    super.onTokenAboutToExpire()
                    log("onTokenAboutToExpire()")
                    refreshToken(chat)
                }
            })

            getJoinedChannels(chat.client).flatMap {
                val channelDescriptor = it.find { it.uniqueName == chat.channelInfo.uniqueName }
                if (channelDescriptor != null) {
                    getChannel(channelDescriptor)
                } else {
                    getChannel(client, chat.channelInfo).flatMap {
                        joinChannel(it)
                    }
                }
            }
        }.flatMap {
            chat.channel = it
            getMessageHistory(it, MESSAGE_HISTORY_SIZE)
        }.flatMap {
            messagesSubject.onNext(it)
            getUnconsumedMessageCount(chat.channel)
        }.map {
            newMessagesCountSubject.onNext(it ?: 0)
            chat
        }.subscribe({
            synchronized(this) {
                log("createChat success")
                isInitializing = false

                if (typersSubject.hasValue()) {
                    typersSubject.onNext(listOf())
                }
                chat.channel.addListener(this)
                chatSubject.onNext(it)

                chatSdkOkSubject.onNext(true)

                if (refCount == 0) {
                    log("refCount == 0 in createChat success handler. Destroying after a delay.")
                    destroyChatDelayed()
                }
            }
        }, {
            synchronized(this) {
                log("createChat error", it)
                isInitializing = false

                chatSdkOkSubject.onNext(false)

                if (refCount == 0) {
                    log("refCount == 0 in createChat error handler. Destroying after a delay.")
                    destroyChatDelayed()
                }
            }
        })
    }

    internal fun refreshToken(chat: Chat) {
        refreshTokenSubject.onNext(chat)
    }

    private fun syncClient(client: ChatClient): Observable<ChatClient> {
        return wrapClientListenerCallback {
            client.addListener(it)
        }.map { client }
    }

    private fun destroyChatDelayed() {
        log("destroyChatDelayed")
        handler.removeCallbacks(destroyer)
        handler.postDelayed(destroyer, DESTROY_DELAY)
    }

    private fun destroyChat() {
        log("destroyChat")
        val chat = chatSubject.value
        chatSubject.onNext(null)
        if (chat != null) {
            chat.channel.removeListener(this)
            chat.client.shutdown()
        }
    }

    private fun getChannelInfo(): Observable<ChatChannelInfo> {
        return customerApi.getChatChannel(checkNotNull(userService.session?.user?.customerId))
    }

    private fun createClient(channelInfo: ChatChannelInfo): Observable<ChatClient> {
        return wrapCallback {
            val properties = ChatClient.Properties.Builder().createProperties()
            try {
                ChatClient.create(app.applicationContext, channelInfo.token, properties, it)
            } catch (e: UnsatisfiedLinkError) {
                logException(e)
                throw RuntimeException("Failed to create chat", e)
            }
        }
    }

    private fun getChannel(client: ChatClient, channelInfo: ChatChannelInfo): Observable<Channel> {
        return wrapCallback {
            return@wrapCallback client.channels.getChannel(channelInfo.uniqueName, it)
        }
    }

    private fun getChannel(channelDescriptor: ChannelDescriptor): Observable<Channel> {
        return wrapCallback {
            return@wrapCallback channelDescriptor.getChannel(it)
        }
    }

    private fun getJoinedChannels(client: ChatClient): Observable<List<ChannelDescriptor>> {
        return wrapCallback {
            return@wrapCallback client.channels.getUserChannelsList(it)
        }.map {
            it.items
        }
    }

    private fun joinChannel(channel: Channel): Observable<Channel> {
        return wrapStatusCallback {
            channel.join(it)
            return@wrapStatusCallback channel
        }
    }

    private fun getMessageHistory(channel: Channel, count: Int): Observable<List<ChatMessage>> {
        return wrapCallback {
            return@wrapCallback channel.messages.getLastMessages(count, it)
        }.map {
            it.map(::createChatMessage)
        }
    }

    private fun getUnconsumedMessageCount(channel: Channel): Observable<Long?> {
        return wrapCallback {
            return@wrapCallback channel.getUnconsumedMessagesCount(it)
        }
    }

    private fun sendMessage(channel: Channel, message: String): Observable<String> {
        return wrapCallback {
            return@wrapCallback channel.messages.sendMessage(Message.options().withBody(message), it)
        }.map { message }
    }

    private fun createChatMessage(message: Message): ChatMessage {
        return ChatMessage(message.sid, message.messageBody, message.dateCreated, message.author, message.messageIndex.toInt())
    }

    private fun memberName(member: Member): String {
        return member.identity
    }

    override fun onMessageAdded(message: Message) {
        val list = messagesSubject.value ?: listOf()
        val chatMessage = createChatMessage(message)

        messagesSubject.onNext(list + chatMessage)

        if (!chatMessage.isOwn) {
            newMessagesCountSubject.onNext((newMessagesCountSubject.value ?: 0) + 1)
        }
    }

    override fun onMessageDeleted(message: Message) {
        val chatMessage = createChatMessage(message)

        val foundChatMessage = messagesSubject.value.find { it.id == chatMessage.id }
        if (foundChatMessage != null) {
            messagesSubject.onNext(messagesSubject.value - foundChatMessage)
        }
    }

    override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {
        val chatMessage = createChatMessage(message)
        messagesSubject.onNext(messagesSubject.value.map { if (it.id == chatMessage.id) chatMessage else it })
    }

    override fun onMemberAdded(member: Member?) {
    }

    override fun onMemberDeleted(member: Member?) {
    }

    override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {
    }

    override fun onSynchronizationChanged(channel: Channel?) {
    }

    override fun onTypingEnded(channel: Channel, member: Member) {
        typersSubject.onNext((typersSubject.value ?: listOf()) - memberName(member))
    }

    override fun onTypingStarted(channel: Channel, member: Member) {
        typersSubject.onNext((typersSubject.value ?: listOf()) + memberName(member))
    }

    private fun ErrorInfo.createError(): Throwable {
        return RuntimeException(message)
    }

    private fun <T>wrapCallback(action: (callback: CallbackListener<T>) -> Unit): Observable<T> {
        return createObservable { subscriber ->
            action(object: CallbackListener<T>() {
                override fun onSuccess(result: T) {
                    subscriber.onNext(result)
                    subscriber.onCompleted()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    subscriber.onError(errorInfo.createError())
                }
            })
        }
    }

    private fun <T> wrapStatusCallback(action: (callback: StatusListener) -> T): Observable<T> {
        return createObservable { subscriber ->
            var res: T? = null
            res = action(object: StatusListener() {
                override fun onSuccess() {
                    subscriber.onNext(res)
                    subscriber.onCompleted()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    subscriber.onError(errorInfo.createError())
                }
            })
        }
    }

    private fun <T> wrapClientListenerCallback(action: (callback: ChatClientListener) -> T): Observable<T> {
        return createObservable { subscriber ->
            var res: T? = null
            res = action(object: ChatClientListenerHelper() {
                override fun onClientSynchronization(status: ChatClient.SynchronizationStatus) {
                    when (status) {
                        ChatClient.SynchronizationStatus.STARTED -> log("ChatClient synchronization started")
                        ChatClient.SynchronizationStatus.CHANNELS_COMPLETED -> log("ChatClient channels synchronized")
                        ChatClient.SynchronizationStatus.COMPLETED -> {
                            subscriber.onNext(res)
                            subscriber.onCompleted()
                        }

                        ChatClient.SynchronizationStatus.FAILED -> {
                            log("ChatClient synchronization failed")
                            subscriber.onError(RuntimeException("ChatClient synchronization failed"))
                        }
                    }
                }


                override fun onError(errorInfo: ErrorInfo) {
                    log("Some error: ${errorInfo.message}")
                }
            })
        }
    }

    private fun <T>createObservable(creator: (subscriber:rx.Subscriber<in T>) -> Unit): Observable<T> {
        return Observable.unsafeCreate { subscriber -> creator(subscriber) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    internal open class ChatClientListenerHelper: ChatClientListener {
        override fun onClientSynchronization(status: ChatClient.SynchronizationStatus) {
        }

        override fun onNewMessageNotification(channelSid: String?, messageSid: String?, messageIndex: Long) {
        }

        override fun onNotificationFailed(errorInfo: ErrorInfo?) {
        }

        override fun onAddedToChannelNotification(channelSid: String?) {
        }

        override fun onInvitedToChannelNotification(channelSid: String?) {
        }

        override fun onConnectionStateChange(state: ChatClient.ConnectionState?) {
        }

        override fun onRemovedFromChannelNotification(p0: String?) {
        }

        override fun onUserSubscribed(p0: User?) {
        }

        override fun onTokenAboutToExpire() {
        }

        override fun onChannelJoined(p0: Channel?) {
        }

        override fun onTokenExpired() {
        }

        override fun onUserUpdated(p0: User?, p1: User.UpdateReason?) {
        }

        override fun onChannelInvited(p0: Channel?) {
        }

        override fun onChannelSynchronizationChange(p0: Channel?) {
        }

        override fun onError(errorInfo: ErrorInfo) {
        }

        override fun onChannelUpdated(p0: Channel?, p1: Channel.UpdateReason?) {
        }

        override fun onChannelDeleted(p0: Channel?) {
        }

        override fun onNotificationSubscribed() {
        }

        override fun onUserUnsubscribed(p0: User?) {
        }

        override fun onChannelAdded(p0: Channel?) {
        }
    }

    companion object {
        private const val DESTROY_DELAY = 5_000L
        private const val MESSAGE_HISTORY_SIZE = 100
    }
}
