// Stands in for the Kafka broker the ntpro connector (through Kafka Connect) and accountapi publish to:
// Apache Kafka 3.1.2 itself (kafka_2.13 from Maven Central), one node on localhost:9092, with the ZooKeeper
// that Kafka brings on localhost:2181; logs under the temp dir, topics created on first use.
package ru.teltezo.bank.stubs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServer;
import org.apache.kafka.common.utils.Time;
import scala.Option;

public final class KafkaBroker {

    public static void start() throws Exception {
        Path zooKeeperConfig = Files.createTempFile("stubs-zookeeper", ".cfg");
        Files.writeString(zooKeeperConfig, "clientPortAddress=localhost\nclientPort=2181\ndataDir="
                + Files.createTempDirectory("stubs-zookeeper") + "\n");
        System.setProperty("zookeeper.admin.enableServer", "false");
        // zookeeper is a runtime dependency of kafka_2.13, so its main is called by name
        new Thread(() -> {
            try {
                Class.forName("org.apache.zookeeper.server.ZooKeeperServerMain").getMethod("main", String[].class)
                        .invoke(null, (Object) new String[] {zooKeeperConfig.toString()});
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, "zookeeper").start();

        // Kafka defaults internal-topic replication to 3 and min ISR to 2, which one broker cannot
        // meet, so all are 1 here.
        KafkaServer server = new KafkaServer(new KafkaConfig(Map.of(
                "broker.id", "0",
                "listeners", "PLAINTEXT://localhost:9092",
                "zookeeper.connect", "localhost:2181",
                "log.dirs", Files.createTempDirectory("stubs-kafka").toString(),
                "auto.create.topics.enable", "true",
                "offsets.topic.replication.factor", "1",
                "transaction.state.log.replication.factor", "1",
                "transaction.state.log.min.isr", "1",
                "group.initial.rebalance.delay.ms", "0")), Time.SYSTEM, Option.empty(), false);
        server.startup();
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
    }

    private KafkaBroker() {
    }
}
